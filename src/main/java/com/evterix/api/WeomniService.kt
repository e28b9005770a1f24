/*
 * Declares a project's wallet endpoints as Retrofit suspend functions that return raw Responses,
 * so callers must check the status and body themselves. Routes that act on one wallet share the W
 * path prefix, which carries both the project id and the wallet id. Connecting a phone takes two
 * calls: connect returns an otpRef and an authenCode, and confirm must send both back together
 * with the OTP.
 */
package com.evterix.api

import com.evterix.api.request.*
import com.evterix.api.response.*
import retrofit2.Response
import retrofit2.http.*

private const val W = "projects/{projectId}/wallets/{walletId}"

interface WeomniService {
    @GET("projects/{projectId}/wallets")
    suspend fun getListWallet(@Path("projectId") projectId: String): Response<MutableList<WalletsResponse>>

    @POST("projects/{projectId}/wallets")
    suspend fun createNewWallet(@Body body: CreateWalletRequest, @Path("projectId") projectId: String): Response<WalletsResponse>

    @GET("$W/tmn/balance")
    suspend fun tmnBalance(@Path("projectId") projectId: String, @Path("walletId") walletId: Long): Response<TmnBalanceResponse>

    @POST("$W/tmn/connect")
    suspend fun tmnConnect(@Body body: TmnConnectRequest, @Path("projectId") projectId: String, @Path("walletId") walletId: Long): Response<TmnConnectResponse>

    @POST("$W/tmn/connect/confirm")
    suspend fun tmnConnectConfirm(@Body body: TmnConnectConfirmRequest, @Path("projectId") projectId: String, @Path("walletId") walletId: Long): Response<WalletsResponse>

    @POST("$W/tmn/top-up")
    suspend fun tmnTopUp(@Body body: TmnTopUpRequest, @Path("projectId") projectId: String, @Path("walletId") walletId: Long): Response<TmnTopUpResponse>

    @POST("$W/tmn/cash-back")
    suspend fun tmnCashBack(@Body body: TmnCashBackRequest, @Path("projectId") projectId: String, @Path("walletId") walletId: Long): Response<TmnCashBackResponse>

    @GET("$W/histories")
    suspend fun histories(@Path("projectId") projectId: String, @Path("walletId") walletId: Long, @Query("sort") sort: String, @Query("page") page: Int, @Query("size") size: Int): Response<MutableList<HistoryResponse>>
}
