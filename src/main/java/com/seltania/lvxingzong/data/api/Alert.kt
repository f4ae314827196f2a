/*
 * One alert holding the at string, a Long level, a message, and an optional url that defaults to
 * null.
 */
package com.seltania.lvxingzong.data.api

data class Alert(
    val at: String,
    val level: Long,
    val msg: String,
    val url: String? = null
)
