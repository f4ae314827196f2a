package app.common

import com.seltania.lvxingzong.data.di.BaseResponse
import util.createApiException

/** The error-factory side of ApiErrorFactory (the repositories throw what it makes). */
object ApiErrorFactory {
    fun fromResponse(response: BaseResponse<*>) = createApiException(response)
}
