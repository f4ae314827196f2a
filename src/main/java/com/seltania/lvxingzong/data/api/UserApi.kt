/*
 * Retrofit endpoints for the owner account: a quick help call, a profile fetch and account
 * deletion. Each is a suspend function returning a BaseResponse.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

import check.ResponseCheck

interface UserApi {

    /**
     * Sends a POST with no body, and the reply carries only a message.
     */
    @POST("user/owners/quick-call-helpers")
    @ResponseCheck
    suspend fun callHelp(): BaseResponse<Response>


    /**
     * GET /user/owners/profiles
     * 获取个人的主页信息 (GET)
     */
    @GET("user/owners/profiles")
    @ResponseCheck
    suspend fun getUserInfo(): BaseResponse<ResUserInfo>


    /**
     * 用户注销
     */
    @DELETE("user/owners")
    @ResponseCheck
    suspend fun deleteUser(): BaseResponse<Response>

}
