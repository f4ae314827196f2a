package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import check.ResponseCheck

interface PaymentApi {
    /**
     * 获取可用支付通道列表
     *
     * @return 可用支付通道列表
     * @link ResPaymentChannel
     */
    @GET("user/payments/channels")
    suspend fun paymentChannels(): BaseResponse<List<ResPaymentChannel>>

    /**
     * 创建支付订单
     *
     * @param body
     *
     * @return 支付交易信息
     * @link ResOrder
     */
    @POST("user/orders")
    @ResponseCheck(throwWhenEmpty = false)
    suspend fun orderPayment(
        @Body body: ReqOrder,
    ): BaseResponse<ResOrder>

    /**
     * 查询支付订单
     *
     * @param transactionId 交易id
     *
     * @return 支付结果信息
     * @link ResPaymentResult
     */
    @GET("user/payments/results/{transactionId}")
    @ResponseCheck(throwWhenEmpty = false)
    suspend fun paymentResult(
        @Path("transactionId") transactionId: String,
    ): BaseResponse<ResPaymentResult>
}
