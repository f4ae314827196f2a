/*
 * Turns failed responses into exceptions, and shows toasts through the application.
 */
package app.common

import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.MainApplication.Companion.showToast
import com.seltania.lvxingzong.data.di.BaseResponse
import util.createApiException

/** The error factory the repositories throw from and, merged into the same name, the application accessor. */
object ApiErrorFactory {
    /**
     * Returns the exception without throwing it; callers throw it themselves.
     */
    fun fromResponse(response: BaseResponse<*>) = createApiException(response)

    // R8 merged the application accessor into this name as well.
    fun getApplication(): MainApplication = MainApplication.instance!!

    /**
     * Returns the object itself, so callers can chain show after it.
     */
    fun messenger(): ApiErrorFactory = this

    /** Shows [msg] as a toast, from any thread. */
    fun show(msg: String) = with(MainApplication) { getApplication().showToast(msg) }
}
