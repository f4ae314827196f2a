/*
 * Describes one payment option by title, platform and trade type.
 */
package com.seltania.lvxingzong.data.api

data class ResPaymentChannel(
    val title:String,
    val platform:String,
    val tradeType:String
)
