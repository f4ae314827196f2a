/*
 * Carries a total plus separate friend and system message counts.
 */
package com.seltania.lvxingzong.data.api

data class MessageCount(
    val total : Int,
    val friend : Int,
    val system : Int
)
