/*
 * Holds one key string, declared var so it can be reassigned after creation.
 */
package com.seltania.lvxingzong.data.api

data class BaiduMapConfig (
    var key: String
)
