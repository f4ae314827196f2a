package com.seltania.lvxingzong.data.api

/**
 * 用户信息
 */
data class ResUserInfo(
    val id: Int,
    val name: String,
    val avatar: String,
    val lastLocationTime: String,//最近一次定位时间
    val lastLocation: String,//最近一次定位所在位置描述
    val vip: Boolean,//会员标记
    val unreadNoticeCount: MessageCount,//未读消息数
    val vipEndTime: String,//会员截止时间
    val vipForever: Boolean,//永久会员
    val lastLongitude: String,//最近一次定位经度
    val lastLatitude: String,//最近一次定位纬度
    val isAuditor: Boolean?,
    val invite: InviteInfo?,// 邀请信息
    val alert: Alert?,//提示信息
)
