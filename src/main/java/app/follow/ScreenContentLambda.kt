/*
 * Wraps one of two screens as a (Composer, Int) function. Kind 0 calls FollowPages.FollowPage and
 * kind 1 calls MainScreens.MainScreen, both with the same captured view models and flags. The Int
 * passed to invoke is ignored. Instead, the stored changed value is or-ed with 1 and passed
 * through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.follow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import pages.FollowPages
import screens.MainScreens

class ScreenContentLambda private constructor(
  private val kind: Int,
  private val locationModel: LocationViewModel,
  private val navigator: UserViewModel,
  private val friendModel: FriendViewModel,
  private val authModel: AuthViewModel,
  private val changed: Int,
  private val changedAlt: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Takes navigator before authModel and selects kind 1. The other constructor swaps that pair's
   * order and selects kind 0, so argument order alone decides which screen is shown.
   */
  constructor(
    locationModel: LocationViewModel,
    navigator: UserViewModel,
    friendModel: FriendViewModel,
    authModel: AuthViewModel,
    changed: Int,
    changedAlt: Int,
  ) : this(1, locationModel, navigator, friendModel, authModel, changed, changedAlt)

  constructor(
    locationModel: LocationViewModel,
    authModel: AuthViewModel,
    navigator: UserViewModel,
    friendModel: FriendViewModel,
    changed: Int,
    changedAlt: Int,
  ) : this(0, locationModel, navigator, friendModel, authModel, changed, changedAlt)

  override fun invoke(p1: Composer, p2: Int): Unit = when (kind) {
    0 -> {run {
      FollowPages.FollowPage(
              updateChangedFlags(changed or 1), changedAlt,
              p1, navigator, authModel, friendModel, locationModel
          )}}
    else -> {run {
      MainScreens.MainScreen(
              updateChangedFlags(changed or 1), changedAlt,
              p1, navigator, authModel, friendModel, locationModel
          )}}
  }
}
