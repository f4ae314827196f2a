/*
 * Retrofit login endpoints: two ask the server to send a code, by SMS or by voice, to the phone
 * given in the path, and three exchange credentials for a LoginResponse. Unlike the other
 * interfaces here, none of these calls is marked DefaultConfig.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {
    @POST("auth/sms-codes/{phone}")
    suspend fun sendSmsCode(@Path("phone") phone: String): BaseResponse<Response>

    @POST("auth/voice-codes/{phone}")
    suspend fun sendVoiceCode(@Path("phone") phone: String): BaseResponse<Response>

    @POST("auth/tokens/by-sms-codes")
    suspend fun loginBySmsCode(@Body body: AuthModel): BaseResponse<LoginResponse>

    /**
     * The only call that takes a Cookie header, which is sent exactly as the caller passes it.
     */
    @POST("auth/tokens/by-passwords")
    suspend fun loginByPassword(
        @Body body: AuthModel,
        @Header("Cookie") cookie: String
    ): BaseResponse<LoginResponse>

    @POST("auth/tokens/by-one-verifies")
    suspend fun loginByOneVerifies(@Body body: OneVerifyModel): BaseResponse<LoginResponse>
}
