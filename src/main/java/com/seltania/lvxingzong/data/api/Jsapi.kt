/*
 * Alipay jsapi payload holding freezeOrderStr and tradeNo.
 */
package com.seltania.lvxingzong.data.api

data class Jsapi(
    val freezeOrderStr: String,
    val tradeNo: String
)
