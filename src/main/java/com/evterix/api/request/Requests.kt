/*
 * JSON bodies for the POST endpoints. Gson serialises them by field name, and the amounts are
 * doubles.
 */
package com.evterix.api.request

data class CreateWalletRequest(val name: String)
data class TmnConnectRequest(val mobileNo: String)
data class TmnConnectConfirmRequest(val mobileNo: String, val otp: String, val otpRef: String, val authenCode: String)
data class TmnTopUpRequest(val amount: Double)
data class TmnCashBackRequest(val amount: Double)
