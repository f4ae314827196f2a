/*
 * Holds one token string, which defaults to empty if omitted.
 */
package com.seltania.lvxingzong.data.api

data class OneVerifyModel(
    val token:String = ""
)
