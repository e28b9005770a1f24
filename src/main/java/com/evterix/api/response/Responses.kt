/*
 * Gson fills these by field name and ignores Kotlin nullability, so an absent field can arrive as
 * null even where it is declared non-null.
 */
package com.evterix.api.response

data class WalletsResponse(val id: Long, val name: String, val mobileNo: String?)
data class TmnBalanceResponse(val balance: Double)
data class TmnConnectResponse(val otpRef: String, val authenCode: String)
data class TmnTopUpResponse(val balance: Double)
data class TmnCashBackResponse(val balance: Double)
data class HistoryResponse(val id: Long, val walletId: Long, val type: String, val amount: Double)
