/*
 * Person search result that pairs a phone number with a last-time string.
 */
package com.seltania.lvxingzong.data.api

data class ResSearchPersonResult(
    //电话
    val phone: String,
    val lastTime: String
)
