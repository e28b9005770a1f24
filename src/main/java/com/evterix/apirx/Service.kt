/*
 * Implements the coroutine wallet operations by passing each call to a WeomniService built once in
 * init from the supplied tokens and project id. Every method except createWallet sends the stored
 * projectId with its arguments. Amounts, phone numbers and OTP data are wrapped in request
 * objects, and results are returned unchanged.
 */
package com.evterix.apirx

import com.evterix.api.IServiceFactory
import com.evterix.api.RefreshTokenData
import com.evterix.api.WeomniService
import com.evterix.api.WeomniServiceFactory
import com.evterix.api.request.CreateWalletRequest
import com.evterix.api.request.TmnCashBackRequest
import com.evterix.api.request.TmnConnectConfirmRequest
import com.evterix.api.request.TmnConnectRequest
import com.evterix.api.request.TmnTopUpRequest
import com.evterix.api.response.HistoryResponse
import com.evterix.api.response.TmnBalanceResponse
import com.evterix.api.response.TmnCashBackResponse
import com.evterix.api.response.TmnConnectResponse
import com.evterix.api.response.TmnTopUpResponse
import com.evterix.api.response.WalletsResponse
import com.evterix.apicoroutines.IService
import retrofit2.Response

class Service(
    accessToken: String,
    refreshToken: String,
    private val projectId: String,
    tokenCode: String
) : IService {


    /**
     * Assigned in init before any method can run, so later reads never find it uninitialized.
     */
    private lateinit var weomniService: WeomniService

    /**
     * The factory gets all four constructor values bundled in RefreshTokenData; only projectId is
     * also kept as a field for later calls.
     */
    init {
        val weomniServiceFactory: IServiceFactory = WeomniServiceFactory()
        weomniService = weomniServiceFactory.creator(
            RefreshTokenData(
                accessToken,
                refreshToken,
                projectId,
                tokenCode
            )
        )
    }

    override suspend fun getWallet(): Response<MutableList<WalletsResponse>>? {
        return weomniService.getListWallet(projectId)
    }

    override suspend fun getBalance(walletId: Long): Response<TmnBalanceResponse>? {
        return weomniService.tmnBalance(projectId, walletId)
    }

    override suspend fun connectPhoneNumber(walletId: Long, phoneNumber: String): Response<TmnConnectResponse>?{
        return weomniService.tmnConnect(TmnConnectRequest(phoneNumber), projectId, walletId)
    }

    /**
     * Second step after connectPhoneNumber. Parameter names map to request fields, for example
     * otpCode to otp and authCode to authenCode.
     */
    override suspend fun connectPhoneNumberOtp(walletId: Long, phoneNumber: String, otpCode: String, otpRef: String, authCode: String): Response<WalletsResponse>?{
        return weomniService.tmnConnectConfirm(TmnConnectConfirmRequest(mobileNo = phoneNumber, otp = otpCode, otpRef = otpRef, authenCode = authCode), projectId, walletId)
    }

    override suspend fun topUp(walletId: Long, amount: Double): Response<TmnTopUpResponse>?{
        return weomniService.tmnTopUp(TmnTopUpRequest(amount = amount), projectId, walletId)
    }

    override suspend fun cashBack(walletId: Long, amount: Double): Response<TmnCashBackResponse>?{
        return weomniService.tmnCashBack(TmnCashBackRequest(amount), projectId, walletId)
    }

    override suspend fun histories(walletId: Long, sort: String, page: Int, size: Int): Response<MutableList<HistoryResponse>>? {
        return weomniService.histories(projectId, walletId, sort, page, size)
    }

    /**
     * The projectId parameter shadows the field, so the wallet is created in the project passed
     * here, which may differ from the one given to the constructor.
     */
    override suspend fun createWallet(name: String, projectId: String): Response<WalletsResponse>? {
        return weomniService.createNewWallet(CreateWalletRequest(name), projectId)
    }
}
