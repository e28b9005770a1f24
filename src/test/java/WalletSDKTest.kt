/*
 * Runs each SDK wallet call in order against an in-memory stub server, with each step feeding ids
 * and OTP values to the next.
 */
import com.evterix.apistandard.WalletSDK
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class WalletSDKTest {
    @Test
    fun runsTheEightJobs() = runBlocking {
        // The stub answers 401 unless the bearer token equals this string, which is also the first
        // argument passed to WalletSDK.
        val stub = WeomniStub("token")
        // Points the weomni.url property at the stub before the SDK is built.
        System.setProperty("weomni.url", stub.server.url("/").toString())
        val service = WalletSDK("token", "refresh", "p1", "code").service
        val phone = "0812345678"
        val id = service.createWallet("Main", "p1")!!.body()!!.id
        val otp = service.connectPhoneNumber(id, phone)!!.body()!!
        assertEquals(phone, service.connectPhoneNumberOtp(id, phone, "123456", otp.otpRef, otp.authenCode)!!.body()!!.mobileNo)
        assertEquals(phone, service.getWallet()!!.body()!!.single().mobileNo)
        assertEquals(100.0, service.topUp(id, 100.0)!!.body()!!.balance)
        // A top-up of 100 is followed by a cash-back of 40, which the stub records as -40, so the
        // sum is 60.
        assertEquals(60.0, service.cashBack(id, 40.0)!!.body()!!.balance)
        assertEquals(60.0, service.getBalance(id)!!.body()!!.balance)
        // With descending sort, page 0 of size 1 gives only the newest entry, which is the
        // cash-back.
        assertEquals("CASH_BACK", service.histories(id, "id,desc", 0, 1)!!.body()!!.single().type)
    }
}
