/*
 * Location search result entry with address parts and coordinates, all kept as strings.
 */
package com.seltania.lvxingzong.data.api

data class ResSearchLocationItem(
    val address: String,
    val area: String,
    val city: String,
    val latitude: String,
    val longitude: String,
    val name: String,
    val province: String
)
