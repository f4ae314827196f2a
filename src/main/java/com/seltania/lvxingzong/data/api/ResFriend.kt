/*
 * Describes one friend entry linking userId to friendUserId, keeping the friend's last known
 * location and times as strings.
 */
package com.seltania.lvxingzong.data.api

data class ResFriend(
    val id: Int,
    val userId: Int,
    val friendUserId: Int,
    val friendName: String,
    val hideLocation: Boolean,
    val lastAddress: String,
    val lastLocationTime: String,
    val createdTime: String,
    val lastLongitude: String,
    val lastLatitude: String,
    val emergencyContact: Boolean,
)
