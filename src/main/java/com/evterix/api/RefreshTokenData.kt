/*
 * Token and project values passed to a service factory as one value.
 */
package com.evterix.api

data class RefreshTokenData(val accessToken: String, val refreshToken: String, val projectId: String, val tokenCode: String)
