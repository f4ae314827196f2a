/*
 * Fetches a captcha image with a blocking OkHttp call, decodes the body into a bitmap, and passes
 * it with the response headers to CaptchaImageUpdate on the main thread. Because execute() blocks,
 * run must be called off the main thread.
 */
package app.login2

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.compose.runtime.MutableState

// 请求验证码图片，解码后在主线程更新状态
class CaptchaLoadCoroutine(
    private val client: OkHttpClient,
    private val request: Request,
    private val imageState: MutableState<*>,
    private val listState: MutableState<*>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        val response = client.newCall(request).execute()
        val headers = response.headers.k()
        val bytes = response.body?.bytes()
        if (response.isSuccessful && bytes != null) {
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            withContext(Dispatchers.Main) { CaptchaImageUpdate(bitmap, headers, imageState, listState).run() }
            loadingState.value = false
        } else {
            // A failed status or a missing body throws, so loadingState is only cleared on success
            // and the caller handles failure.
            throw Exception("获取验证码失败")
        }
    }
}
