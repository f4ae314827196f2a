/*
 * Holds a vipId, an auto-pay flag, and the payment platform, trade type and app id.
 */
package com.seltania.lvxingzong.data.api

data class ReqOrder(
    val vipId: Long,
    val autoPay: Boolean,  //自动支付
    val payPlatform: String, //支付平台
    val payTradeType: String, //支付类型
    val payAppId: String,
)
