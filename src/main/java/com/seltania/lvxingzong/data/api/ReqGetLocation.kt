/*
 * Query values with start and limit integers, plus nullable time bounds and user id.
 */
package com.seltania.lvxingzong.data.api

data class ReqGetLocation(
    val start: Int,
    val limit: Int,
    val startTime: String?,
    val endTime: String?,
    val userId: String?
)
