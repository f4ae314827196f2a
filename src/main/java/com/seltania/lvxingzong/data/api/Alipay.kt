/*
 * Groups three optional Alipay payloads (app, jsapi and native), each defaulting to null.
 */
package com.seltania.lvxingzong.data.api

data class Alipay(
    val app: AlipayApp? = null,
    val jsapi: Jsapi? = null,
    val native: Native? = null
)
