/*
 * Holds the qrCodeContent string for an invite.
 */
package com.seltania.lvxingzong.data.api

data class InviteInfo(
    val qrCodeContent: String
)
