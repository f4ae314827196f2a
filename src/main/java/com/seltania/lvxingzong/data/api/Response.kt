/*
 * Generic reply body that holds only a message, which defaults to an empty string.
 */
package com.seltania.lvxingzong.data.api

import androidx.annotation.Keep

@Keep
data class Response(val message: String = "")
