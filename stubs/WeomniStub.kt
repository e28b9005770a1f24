// Stand-in for the Weomni wallet server, for the tests: keeps wallets and histories in memory.
import com.google.gson.Gson
import okhttp3.mockwebserver.*
import java.util.UUID

class WeomniStub(private val token: String) : Dispatcher() {
    private val gson = Gson()
    private val wallets = mutableListOf<MutableMap<String, Any?>>()
    private val histories = mutableListOf<Map<String, Any?>>()
    val server = MockWebServer().also { it.setDispatcher(this); it.start() }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.getHeader("Authorization") != "Bearer $token") return MockResponse().setResponseCode(401)
        val url = request.requestUrl
        val query = url::queryParameter
        val id = url.pathSegments().getOrNull(3)?.toLongOrNull()
        val body = gson.fromJson(request.body.readUtf8(), Map::class.java) ?: emptyMap<Any, Any>()
        val mine = histories.filter { it["walletId"] == id }
        val balance = mine.sumOf { it["amount"] as Double }
        fun add(type: String, amount: Double): Any {
            histories += mapOf("id" to histories.size + 1L, "walletId" to id, "type" to type, "amount" to amount)
            return mapOf("balance" to balance + amount)
        }
        val answer = when (url.encodedPath().replace(Regex("^/projects/[^/]+/wallets(/\\d+)?"), "W") + request.method) {
            "WGET" -> wallets
            "WPOST" -> mutableMapOf("id" to wallets.size + 1L, "name" to body["name"]).also { wallets += it }
            "W/tmn/balanceGET" -> mapOf("balance" to balance)
            "W/tmn/connectPOST" -> mapOf("otpRef" to "${UUID.randomUUID()}", "authenCode" to "${UUID.randomUUID()}")
            "W/tmn/connect/confirmPOST" -> wallets.first { it["id"] == id }.also { it["mobileNo"] = body["mobileNo"] }
            "W/tmn/top-upPOST" -> add("TOP_UP", body["amount"] as Double)
            "W/tmn/cash-backPOST" -> add("CASH_BACK", -(body["amount"] as Double))
            "W/historiesGET" -> {
                val size = query("size")!!.toInt()
                val sorted = if (query("sort")!!.endsWith(",desc")) mine.reversed() else mine
                sorted.drop(query("page")!!.toInt() * size).take(size)
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setBody(gson.toJson(answer))
    }
}
