/*
 * Holds a login result: access token, expiry, user profile, optional message.
 */
package com.seltania.lvxingzong.data.api

data class LoginResponse(
    val accessToken: String,
    val expire: Int,
    val profile: UserProfile,
    val message:String?=null
)
