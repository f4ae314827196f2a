/*
 * Login body whose fields all default to an empty string, so a caller sets only the fields a given
 * login needs.
 */
package com.seltania.lvxingzong.data.api

data class AuthModel (
    val phone: String = "",
    val code: String = "",
    val password: String = ""
)
