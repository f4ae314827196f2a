/*
 * Holds one message record: time fields as strings, genre as number and text.
 */
package com.seltania.lvxingzong.data.api

data class ResMessage(
    val id: Int,
    val content:String,
    val createdTime:String,
    val genreText:String,
    val readTime:String,
    val operateFlag:String,
    val handledTime:String,
    val genre:Int
)
