package util

import com.seltania.lvxingzong.data.di.BaseResponse
import network.ApiException

/** The app's error for a failed reply, with the server's code and message. */
fun createApiException(response: BaseResponse<*>): ApiException =
    ApiException(response.code, response.message)
