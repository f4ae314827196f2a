/*
 * Retrofit endpoints for a guarded user's hedging points and risk targets: list, create, update
 * and delete points, and read or replace the targets. Guarded-user ids and point ids travel as
 * Strings in the path, and every write returns BaseResponse<Unit>, which carries no payload.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import java.util.ArrayList

import netconfig.DefaultConfig

interface HedgingPointApi {
    @DefaultConfig
    @GET("user/hedging-points/for/guarded-users/{guardedUserId}")
    suspend fun getUserHedgingPoints(@Path("guardedUserId") guardedUserId: String): BaseResponse<ArrayList<ResHedgingPoint>>

    @DefaultConfig
    @POST("user/hedging-points/for/guarded-users/{guardedUserId}")
    suspend fun createUserHedgingPoint(@Path("guardedUserId") guardedUserId: String, @Body req: ReqCreateUserHedgingPoint): BaseResponse<Unit>

    @DefaultConfig
    @DELETE("user/hedging-points/{id}")
    suspend fun deleteHedgingPoint(@Path("id") id: String): BaseResponse<Unit>

    /**
     * Update reuses the ReqCreateUserHedgingPoint body from create, but is addressed by the point
     * id rather than the guarded-user id.
     */
    @DefaultConfig
    @PUT("user/hedging-points/{id}")
    suspend fun updateHedgingPoint(@Path("id") id: String, @Body req: ReqCreateUserHedgingPoint): BaseResponse<Unit>

    @DefaultConfig
    @GET("user/risk-targets/for/guarded-users/{guardedUserId}")
    suspend fun getRickTargets(@Path("guardedUserId") guardedUserId: String): BaseResponse<ResRiskTargets>

    @DefaultConfig
    @PUT("user/risk-targets/for/guarded-users/{guardedUserId}")
    suspend fun updateRickTargets(@Path("guardedUserId") guardedUserId: String, @Body req: ReqRiskTargets): BaseResponse<Unit>

}
