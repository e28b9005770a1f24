/*
 * Builds a Service from the four credential values at construction and exposes it only through the
 * IService interface.
 */
package com.evterix.apistandard

import com.evterix.apicoroutines.IService
import com.evterix.apirx.Service

class WalletSDK(accessToken: String,
                refreshToken: String,
                projectId: String,
                tokenCode: String) {

    val service: IService
    init {
        service = Service(accessToken, refreshToken, projectId, tokenCode)
    }
}
