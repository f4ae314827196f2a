/*
 * Holds optional WechatApp and Native parts; either or both may be null.
 */
package com.seltania.lvxingzong.data.api

data class Wechat(
    val app: WechatApp? = null,
    val native: Native? = null
)
