/*
 * Holds friend and system message counts, each zero unless passed in.
 */
package com.seltania.lvxingzong.data.api

data class ResMessageCount(
    val friend:Int = 0,
    val system:Int = 0
)
