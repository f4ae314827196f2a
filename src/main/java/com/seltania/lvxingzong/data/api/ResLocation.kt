/*
 * Holds one recorded location: string coordinates, address and time, keyed by an Int id.
 */
package com.seltania.lvxingzong.data.api

data class ResLocation(
    val id: Int,
    val longitude: String,
    val latitude: String,
    val address: String,
    val locationTime: String
)
