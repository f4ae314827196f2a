/*
 * Holds the WeChat app-payment parameters as required strings, including prepay id and signature.
 */
package com.seltania.lvxingzong.data.api

data class WechatApp(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val sign: String,
    val timeStamp: String,
    val prepayId: String
)
