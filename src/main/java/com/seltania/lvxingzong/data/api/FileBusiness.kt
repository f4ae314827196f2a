/*
 * Enum pairing each business constant with its type string; Banners uses the singular "banner".
 */
package com.seltania.lvxingzong.data.api

enum class FileBusiness(val type: String) {
    Articles("articles"),
    Icons("icons"),
    Banners("banner")
}
