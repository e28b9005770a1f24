/*
 * Declares the suspend operations a wallet client offers: listing and creating wallets, reading a
 * balance, linking a phone number in two steps, topping up, cashing back and paging history. Each
 * returns a nullable Retrofit Response, so callers check for null, then the HTTP status, before
 * reading the body.
 */
package com.evterix.apicoroutines

import com.evterix.api.response.HistoryResponse
import com.evterix.api.response.TmnBalanceResponse
import com.evterix.api.response.TmnCashBackResponse
import com.evterix.api.response.TmnConnectResponse
import com.evterix.api.response.TmnTopUpResponse
import com.evterix.api.response.WalletsResponse
import retrofit2.Response

interface IService {

    suspend fun getWallet(): Response<MutableList<WalletsResponse>>?

    suspend fun getBalance(walletId: Long): Response<TmnBalanceResponse>?

    suspend fun connectPhoneNumber(walletId: Long, phoneNumber: String): Response<TmnConnectResponse>?

    suspend fun connectPhoneNumberOtp(walletId: Long, phoneNumber: String, otpCode: String, otpRef: String, authCode: String): Response<WalletsResponse>?

    suspend fun topUp(walletId: Long, amount: Double): Response<TmnTopUpResponse>?

    suspend fun cashBack(walletId: Long, amount: Double): Response<TmnCashBackResponse>?

    suspend fun histories(walletId: Long, sort: String, page: Int, size: Int): Response<MutableList<HistoryResponse>>?

    suspend fun createWallet(name: String, projectId: String): Response<WalletsResponse>?
}
