/*
 * Holds a created order with its payment expiry and nested payment info.
 */
package com.seltania.lvxingzong.data.api

data class ResOrder(
    val orderTransNo: String,
    val payExpiredTime: String,
    val payInfo: PayInfo,
    val transactionId: String
)
