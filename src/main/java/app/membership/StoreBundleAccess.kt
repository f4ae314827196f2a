/*
 * Gives the membership screens property names for the user store and its user info.
 */
package app.membership

import app.auth.StoreBundle
import app.auth.UserStateStore
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlinx.coroutines.flow.StateFlow

// The membership screens read the user store (StoreBundle.first) under these names.
internal val StoreBundle.userStore: UserStateStore get() = first

/**
 * Unchecked cast: a mismatched element type fails only when a value is used.
 */
@Suppress("UNCHECKED_CAST")
internal val UserStateStore.userInfo: StateFlow<ResUserInfo?> get() = state as StateFlow<ResUserInfo?>
