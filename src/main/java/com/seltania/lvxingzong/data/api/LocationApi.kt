/*
 * Posts one location report, and reads a user's stored locations page by page using start and
 * limit, within a start and end time given as strings.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import netconfig.DefaultConfig

interface LocationApi {
    @DefaultConfig
    @POST("user/locations")
    suspend fun reportLocation(@Body location: ReqLocation): BaseResponse<Response>

    @DefaultConfig
    @GET("user/locations")
    suspend fun getLocations(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("userId") userId: String,
        @Query("experiencer") experiencer: Int?
    ): BaseResponse<List<ResLocation>>
}
