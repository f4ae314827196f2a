/*
 * Refreshes the captcha: it lowers resultState, raises loadingState, runs CaptchaLoadCoroutine on
 * the IO dispatcher and reports any failure with a toast. resultState is passed as the loader's
 * loadingState, so success leaves it false while any failure sets it back to true.
 */
package app.login2

import android.content.Context
import android.widget.Toast
import config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import network.ApiException
import androidx.compose.runtime.MutableState

// 刷新验证码：在 IO 线程加载，失败时提示并重新允许刷新，结束后清除加载状态
class CaptchaRefreshCoroutine(
    private val context: Context,
    private val resultState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val imageState: MutableState<*>,
    private val listState: MutableState<*>
) {
    suspend fun run() {
        resultState.value = false
        loadingState.value = true
        try {
            val request = Request.Builder().url(ApiConfig.BASE_URL + "/api/auth/captcha").build()
            withContext(Dispatchers.IO) {
                CaptchaLoadCoroutine(OkHttpClient(), request, imageState, listState, resultState).run()
            }
        } catch (e: ApiException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            resultState.value = true
        } catch (e: Exception) {
            Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            resultState.value = true
        } finally {
            loadingState.value = false
        }
    }
}
