/*
 * Gives the follow page one entry point for callers passing their own composer; it shows the
 * friends list from the friend view model.
 */
package pages

import androidx.compose.runtime.Composer
import app.follow.FriendsRoute
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import o0.call

/**
 * The follow page (我的关注) as the compiled-form callers call it: its compiled body is missing; the
 * friends list that FriendsActivity shows (app.follow.FriendsRoute) stands for it, with the friend model.
 */
object FollowPages {
    /**
     * Runs FriendsRoute under the caller's composer without opening a group of its own.
     */
    fun FollowPage(
        changed: Int, default: Int, composer: Composer, user: UserViewModel, auth: AuthViewModel,
        friend: FriendViewModel, location: LocationViewModel,
    ) = composer.call { FriendsRoute(friend) }
}
