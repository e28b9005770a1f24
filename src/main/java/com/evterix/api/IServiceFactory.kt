/*
 * Contract for turning token data into a ready WeomniService client.
 */
package com.evterix.api

interface IServiceFactory {
    fun creator(refreshTokenData: RefreshTokenData): WeomniService
}
