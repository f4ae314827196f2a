/*
 * Wraps a single content string as an immutable value with generated equality and copy.
 */
package com.seltania.lvxingzong.data.api

data class ReqFeedback(
    val content: String
)
