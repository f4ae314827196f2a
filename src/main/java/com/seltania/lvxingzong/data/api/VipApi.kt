/*
 * Declares a Retrofit suspend GET returning VIP price entries wrapped in BaseResponse.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.GET

interface VipApi {
    @GET("user/vips/prices")
    suspend fun getVipPrices(): BaseResponse<List<ResVipPrices>>
}
