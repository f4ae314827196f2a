package app.util

import com.seltania.lvxingzong.data.di.BaseResponse
import util.createApiException

/** The error-factory side of ApiErrorFactory (AuthRepositoryImpl throws what it makes). */
object ApiErrorFactory {
    fun toApiError(response: BaseResponse<*>) = createApiException(response)
}
