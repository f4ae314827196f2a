/*
 * Carries a single qrCodeContent string, and no other data.
 */
package com.seltania.lvxingzong.data.api

data class Native(
    val qrCodeContent: String
)
