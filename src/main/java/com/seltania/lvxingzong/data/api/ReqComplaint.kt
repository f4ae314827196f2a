/*
 * Immutable complaint record holding a reason, free text, contact details and picture strings.
 */
package com.seltania.lvxingzong.data.api

data class ReqComplaint(
    val reason: String,
    val content: String,
    val contact: String,
    val pictures: List<String>
)
