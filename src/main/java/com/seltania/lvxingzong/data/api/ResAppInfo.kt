/*
 * Holds app settings: service URL, latest version code and optional map and voice flags.
 */
package com.seltania.lvxingzong.data.api

data class ResAppInfo(
    var serviceUrl: String,
    var lastVersionCode: Int,
    val baiduMap: BaiduMapConfig?,
    val canVoiceCode: Boolean?
)
