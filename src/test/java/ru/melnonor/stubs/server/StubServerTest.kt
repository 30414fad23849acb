package ru.melnonor.stubs.server

import com.squareup.moshi.Moshi
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class StubServerTest {

    private val server = StubServer.start(0)
    private val client = OkHttpClient.Builder().followRedirects(false).build()
    private val json = Moshi.Builder().build().adapter(Map::class.java)
    private var token = ""

    @After
    fun stop() = server.stop()

    private fun call(path: String, body: String? = null, form: String? = null): Pair<Int, Map<*, *>?> {
        val request = Request.Builder().url(server.url + path).header("Authorization", "Bearer $token")
        body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        form?.let { request.post(FormBody.Builder().add("refresh_token", it).build()) }
        return client.newCall(request.build()).execute().use { r ->
            r.code to r.body!!.string().takeIf { it.startsWith("{") }?.let(json::fromJson)
        }
    }

    @Test
    fun signInConfirmRefreshAndPayment() {
        val phone = "79990000001"
        val (_, signIn) = call("/mobile/sign_in", """{"phone":"$phone","personal_data_agreement":true,"communication_agreement":false,"secret_key":"k","send_sms":true}""")
        val id = (signIn!!["data_id"] as Double).toInt()
        assertEquals(408, call("/mobile/sign_in", """{"phone":"$phone","personal_data_agreement":true,"secret_key":"k","send_sms":true}""").first)
        val auth = """{"phone":"$phone","sms_code":"%s","secret_key":"k","data_id":$id}"""
        assertEquals(404, call("/mobile/authenticate", auth.format("xxxx")).first)
        // The seed's account was made outside the app: its owner confirms it with e-mail and password.
        val (code, existing) = call("/mobile/authenticate", auth.format(server.smsCodes[phone]))
        assertEquals(403 to "ivan@example.com", code to existing!!["email"])
        val confirm = """{"email":"ivan@example.com","password":"%s","key":"${existing["secret_key"]}"}"""
        assertEquals(404, call("/mobile/confirm", confirm.format("wrong")).first)
        server.accessTokenSeconds = 0
        val tokens = call("/mobile/confirm", confirm.format("secret123")).second!!
        token = tokens["access_token"] as String
        assertEquals(401, call("/mobile/user").first)
        server.accessTokenSeconds = 60
        token = call("/mobile/refresh", form = tokens["refresh_token"] as String).second!!["access_token"] as String
        assertEquals("Иван", call("/mobile/user").second!!["fname"])
        assertEquals(401, call("/mobile/refresh", form = tokens["refresh_token"] as String).first)

        // A paid order stays unpaid: the payment page sends the browser to the fail URL, until a test marks it paid.
        val order = call("/order", """{"item_id":2,"item_type":"Course","is_test":1,"source":"mobileapp"}""").second!!["data"] as Map<*, *>
        assertEquals("Created", order["status"])
        assertEquals(302, call("/pay?MNT_FAIL_URL=https%3A%2F%2Ffail.example").first)
        assertEquals(emptyList<Any>(), call("/purchases").second!!["data"])
        server.markOrderPaid((order["params"] as Map<*, *>)["order"] as String)
        assertEquals(1990.0, ((call("/purchases").second!!["data"] as List<*>)[0] as Map<*, *>)["transactions_sum"])
        val promo = call("/check_promocode", """{"code":"half","item_id":2,"item_type":"Course"}""").second!!["data"] as Map<*, *>
        assertEquals(995.0, promo["cost"])
        assertEquals(400, call("/check_promocode", """{"code":"half","item_id":3,"item_type":"Course"}""").first)

        val found = call("/journal_articles/search?term=%D0%B0%D0%BA%D1%86%D0%B8%D0%B8").second!!
        assertEquals(listOf("Акции для начинающих"), (found["data"] as List<*>).map { (it as Map<*, *>)["title"] })
    }
}
