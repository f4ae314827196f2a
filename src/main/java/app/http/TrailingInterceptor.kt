/*
 * The reply is returned exactly as it was received, so the logging interceptor and the earlier
 * steps see what the later stages produced.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The trailing interceptor of the app's OkHttp chain (leading, RequestInterceptor(1),
 * RequestInterceptor(0), logging, trailing). The code gives it no behaviour of its own, so it
 * passes each call on unchanged.
 */
class TrailingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
