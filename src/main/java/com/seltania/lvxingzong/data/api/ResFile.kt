package com.seltania.lvxingzong.data.api

/**
 *  文件
 */
data class ResFile(var url: String)
