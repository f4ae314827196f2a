/*
 * Alipay app payload carrying only the orderStr string.
 */
package com.seltania.lvxingzong.data.api

data class AlipayApp(
    val orderStr: String
)
