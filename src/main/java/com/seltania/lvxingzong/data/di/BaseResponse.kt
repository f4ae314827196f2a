package com.seltania.lvxingzong.data.di

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
    val code: Int,
    var message: String,
    val data: T,
    val isSuccess: Boolean
) {
    /** The data of a successful reply; a failed reply, or one without data, throws [factory]'s error. */
    fun requireData(factory: (Int, String) -> Throwable): T =
        if (isSuccess && data != null) data else throw factory(code, message)

    /** Throws [factory]'s error unless the reply succeeded. */
    fun requireSuccess(factory: (Int, String) -> Throwable) {
        if (!isSuccess) throw factory(code, message)
    }

    companion object {
        const val CODE_SUCCESS = 0
    }
}
