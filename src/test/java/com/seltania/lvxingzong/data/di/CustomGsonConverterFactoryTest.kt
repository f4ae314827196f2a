/*
 * Checks CustomGsonConverterFactory against BackendServer, and against a local HttpServer for
 * replies whose data is null. Each test builds its API through api(). That client's interceptor
 * reads the token field when a request is sent, so setting token adds the Bearer header to every
 * later call. Checked calls raise ApiException inside the converter, and apiError catches it.
 * Unchecked calls hand back the envelope, and the test raises the error itself through
 * requireData.
 */
package com.seltania.lvxingzong.data.di

import com.google.gson.Gson
import com.seltania.lvxingzong.data.api.AuthApi
import com.seltania.lvxingzong.data.api.AuthModel
import com.seltania.lvxingzong.data.api.MessageApi
import com.seltania.lvxingzong.data.api.PaymentApi
import com.seltania.lvxingzong.data.api.SystemApi
import com.seltania.lvxingzong.data.api.UserApi
import com.seltania.stub.BackendServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import network.ApiException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

/**
 * The app's envelope handling, through CustomGsonConverterFactory on a Retrofit built as
 * SwitchingProvider builds it (base URL `<host>/api/`, body logging, the token as a Bearer header).
 */
class CustomGsonConverterFactoryTest {
    private lateinit var server: BackendServer
    /**
     * Null sends requests with no Authorization header.
     */
    private var token: String? = null

    @Before
    fun start() {
        // A new server before each test, stopped after it, so no test sees another's accounts or
        // codes.
        server = BackendServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Builds a new Retrofit and OkHttpClient on every call. The host defaults to this test's
     * server; the empty-data test passes its local server instead.
     */
    private inline fun <reified T> api(host: String = server.baseUrl()): T = Retrofit.Builder()
        .baseUrl("$host/api/")
        .client(
            OkHttpClient.Builder()
                // What RequestInterceptor(1) does in the app (it waits for MainApplication).
                .addInterceptor { chain ->
                    val request = chain.request()
                    // A null token leaves the request untouched.
                    chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
                }
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(CustomGsonConverterFactory(Gson()))
        .build()
        .create(T::class.java)

    /**
     * Returns the ApiException the call raises. A normal return becomes an AssertionError, which
     * the catch does not take, so the test fails.
     */
    private suspend fun apiError(call: suspend () -> Any?): ApiException =
        try {
            call()
            throw AssertionError("no ApiException")
        } catch (e: ApiException) {
            e
        }

    @Test
    fun successUnwrapsData() = runBlocking {
        val auth = api<AuthApi>()
        val phone = "13800000001"
        // The code sent here is what server.lastCode reads for the login below, so this call has
        // to come first.
        assertTrue(auth.sendSmsCode(phone).isSuccess)
        // The request body goes through Gson too.
        val login = auth.loginBySmsCode(AuthModel(phone = phone, code = server.lastCode(phone)))
        assertTrue(login.isSuccess)
        assertTrue(login.data.accessToken.isNotEmpty())

        // A checked call (@ResponseCheck) hands back its data as well.
        token = login.data.accessToken
        // A fresh account has no unread friend messages, so the count is 0.
        assertEquals(0, api<MessageApi>().unreadMessageCount().requireData(::ApiException).friend)
    }

    @Test
    fun failedReplyRaisesTheServersMessage() = runBlocking {
        // Unchecked call: the reply comes back as is and the caller raises the error.
        val login = api<AuthApi>().loginBySmsCode(AuthModel(phone = "13800000002", code = "000000"))
        // A wrong code comes back as an envelope with isSuccess false rather than an exception,
        // because loginBySmsCode carries no check.
        assertFalse(login.isSuccess)
        val unchecked = assertThrows(ApiException::class.java) { login.requireData(::ApiException) }
        assertEquals("验证码错误", unchecked.message)

        // Checked call (@ResponseCheck(throwWhenEmpty = false)): the converter raises it.
        token = server.loginForTest("13800000003")
        // The order id is unknown to the server, so the server's error code and message travel in
        // the exception.
        val checked = apiError { api<PaymentApi>().paymentResult("no-such-order") }
        assertEquals(404, checked.code)
        assertEquals("订单不存在", checked.message)
    }

    @Test
    fun emptyDataRaisesOnlyWhereTheMethodAsks() = runBlocking {
        // The stand-in always sends data on success, so a local reply carries the empty one.
        val local = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same reply: a success envelope with null data.
        local.createContext("/") { exchange ->
            val body = """{"code":0,"message":"ok","data":null,"isSuccess":true}""".toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            // The length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        local.start()
        try {
            // The port is read back from the bound address, since port 0 let the system choose it.
            val host = "http://127.0.0.1:${local.address.port}"
            // @ResponseCheck and @ThrowWhenEmpty
            assertEquals("ok", apiError { api<MessageApi>(host).unreadMessageCount() }.message)
            // Here only that it raises is checked, not the message.
            apiError { api<UserApi>(host).getUserInfo() }
            // @ResponseCheck(throwWhenEmpty = false), @ThrowWhenEmpty(false) and no annotation
            assertNull(api<PaymentApi>(host).paymentResult("t").data)
            assertNull(api<SystemApi>(host).getAppInfo().data)
            assertNull(api<PaymentApi>(host).paymentChannels().data)
        } finally {
            // A delay of zero stops the server at once.
            local.stop(0)
        }
    }
}
