/*
 * Lets a caller that passes the friend first and then the composer and flags draw friendItem, by
 * running it inside composer.call with only the friend.
 */
package app.follow

import androidx.compose.runtime.Composer
import com.seltania.lvxingzong.data.api.ResFriend
import o0.call

/** The follow list's friend row (friendItem) as ListItemLambda's list kind calls it, composer and flags last. */
object FriendViews {
    fun FriendRow(friend: ResFriend, composer: Composer, changed: Int) = composer.call { friendItem(friend) }
}
