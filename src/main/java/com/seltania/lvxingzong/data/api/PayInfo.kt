/*
 * Holds optional Alipay and Wechat details; either or both may be null.
 */
package com.seltania.lvxingzong.data.api

data class PayInfo(
    val alipay: Alipay? = null,
    val wechat: Wechat? = null
)
