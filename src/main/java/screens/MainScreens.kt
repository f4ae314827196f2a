/*
 * Adapts a flags-first call shape to the home MainScreen composable. The changed and default flags
 * are taken but not passed on. MainScreen receives only the four models, reordered as location,
 * user, friend, auth.
 */
package screens

import androidx.compose.runtime.Composer
import app.ui.home.MainScreen
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import o0.call

/** The home tab's MainScreen as the compiled-form callers call it: flags first, then the composer and models. */
object MainScreens {
    fun MainScreen(
        changed: Int, default: Int, composer: Composer, user: UserViewModel, auth: AuthViewModel,
        friend: FriendViewModel, location: LocationViewModel,
    ) = composer.call { MainScreen(location, user, friend, auth) }
}
