/*
 * Kind 1 works on the way out and adds a bearer header. Any other kind works after the call and
 * clears the login through MainApplication when the reply rejects the token.
 */
package app.interceptor

import com.google.gson.JsonParser
import com.seltania.lvxingzong.MainApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Two interceptors merged under one class: kind 1 sends the access token with every request; kind 0
 * drops the token when a reply rejects it (HTTP 401, or 401 as the envelope's code).
 */
class RequestInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (kind == 1) {
            val token = MainApplication.accessToken
            val request = chain.request()
            // A null or empty token sends the request as it was built, so calls made while logged
            // out carry no Authorization header.
            return chain.proceed(
                if (token.isNullOrEmpty()) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }
        val response = chain.proceed(chain.request())
        // The check runs only while a token is held, so a 401 after logout changes nothing. A 200
        // reply whose JSON code is 401 counts as a rejection too.
        if (MainApplication.accessToken != null && (response.code == 401 || envelopeCode(response) == 401)) {
            // clearToken also clears the stored login; before onCreate only the token is dropped.
            val app = MainApplication.instance
            if (app != null) with(MainApplication) { app.clearToken() } else MainApplication.accessToken = null
        }
        return response
    }

    /** The `code` of a JSON envelope, read from a copy of the body; null for any other reply. */
    private fun envelopeCode(response: Response): Int? {
        if (response.body?.contentType()?.subtype != "json") return null
        return runCatching {
            // peekBody copies at most 1 shl 20 = 1048576 bytes without using up the body, so the
            // caller can still read the full reply. Bad JSON, a non-object body or a non-numeric
            // code gives null through runCatching.
            JsonParser.parseString(response.peekBody(1L shl 20).string()).asJsonObject.get("code")?.asInt
        }.getOrNull()
    }
}
