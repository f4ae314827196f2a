package com.seltania.lvxingzong.data.api

/**
 * 用户风险对象
 */
data class UserRiskTarget(
    val hospital: Boolean,
    val hotel: Boolean
)
