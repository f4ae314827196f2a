/*
 * Retrofit endpoints for system calls: fetching app info, searching locations and posting an
 * active event. Each is a suspend function, so it must be called from a coroutine.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import check.ResponseCheck

interface SystemApi {


    /**
     * GET /user/systems/app-infos
     * 获取APP信息
     */
    @GET("user/systems/app-infos")
    @ResponseCheck(false)
    suspend fun getAppInfo(): BaseResponse<ResAppInfo>


    /**
     * Sends city and keyword as query parameters, for example ?city=A&keyword=B, and returns the
     * matching locations as a list.
     */
    @GET("user/systems/locations")
    @ResponseCheck
    suspend fun searchLocations(
        @Query("city") city: String, @Query("keyword") keyword: String
    ): BaseResponse<ArrayList<ResSearchLocationItem>>


    @POST("user/systems/active-events")
    @ResponseCheck(false)
    suspend fun activeEvents()


}
