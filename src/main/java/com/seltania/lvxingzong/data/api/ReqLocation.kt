/*
 * Holds string coordinates, an address and an integer distance; mapPlatform is 1 when omitted.
 */
package com.seltania.lvxingzong.data.api

data class ReqLocation(
    val mapPlatform: Int = 1,
    val longitude: String,
    val latitude: String,
    val address: String,
    val distance: Int,

    )
