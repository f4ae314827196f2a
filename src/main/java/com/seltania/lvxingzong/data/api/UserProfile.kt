/*
 * Holds a user's id, name, optional avatar, current role and role list.
 */
package com.seltania.lvxingzong.data.api

data class UserProfile(
    val id: Int,
    val name: String,
    val avatar: String? = null,
    val currentRole: String,
    val roles: List<String>
)
