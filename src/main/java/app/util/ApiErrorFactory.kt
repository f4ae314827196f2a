/*
 * Groups error building and store access in one object. API responses become exceptions through
 * createApiException, and the shared stores come from the application instance, which must already
 * exist.
 */
package app.util

import app.auth.StoreBundle
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.di.BaseResponse
import util.createApiException

/** The error-factory side of ApiErrorFactory (AuthRepositoryImpl throws what it makes). */
object ApiErrorFactory {
    fun toApiError(response: BaseResponse<*>) = createApiException(response)

    // R8 merged the application accessor into this name as well.
    fun instance(): ApiErrorFactory = this

    /** The application's shared stores. */
    fun bundle(): StoreBundle = MainApplication.instance!!.shareModel
}
