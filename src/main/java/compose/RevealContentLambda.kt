/*
 * This class draws a lazy member list as a composable body. invoke runs MemberList through the
 * composer. MemberList reads the friend list from listState on each composition and builds one
 * LazyColumn. The column holds a header item, an empty-list hint only when there are no friends,
 * and one clickable row per friend. A tap writes the friend's name into nameState and the friend
 * into detailState, and other composables observe those two states.
 */
package compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.follow.FollowPageLambda
import app.follow.ListItemLambda
import com.seltania.lvxingzong.data.api.ResFriend
import o0.call
import androidx.compose.runtime.State

/**
 * The follow page's member list inside its pull refresh (follow/MapContentLambda's content): the
 * title 成员列表 with its hint (FollowPageLambda 2), 暂无关注的人 while [listState] holds no friend
 * (4), and a row per friend (ListItemLambda kind 0). Tapping a row puts the friend in
 * [detailState] (its action sheet) and its name in [nameState] (the remark's first text). The page
 * hands on [pickerState] and [locationState] too; the list reads neither.
 */
@Suppress("UNCHECKED_CAST")
class RevealContentLambda(
    private val pickerState: State<*>,
    private val detailState: MutableState<*>,
    private val listState: MutableState<*>,
    private val nameState: MutableState<*>,
    private val locationState: MutableState<*>,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags in p2 are not passed on, so MemberList gets no skip information from this
     * call.
     */
    override fun invoke(p1: Composer, p2: Int) = p1.call { MemberList() }

    @Composable
    private fun MemberList() {
        // The cast checks only that the value is a List. An element that is not a ResFriend fails
        // later, at friendName. Reading value during composition means that assigning a new list
        // to listState recomposes the column.
        val friends = listState.value as List<ResFriend>
        LazyColumn(Modifier.fillMaxSize()) {
            // The header item is always first. An empty list therefore gives two items (header and
            // hint), and three friends give four (header and three rows).
            item { FollowPageLambda.STICKY_HEADER(this, currentComposer, 0) }
            // The hint is added only for an empty list, so it never shows next to rows.
            if (friends.isEmpty()) item { FollowPageLambda.FOURTH_ITEM(this, currentComposer, 0) }
            // Rows are identified by position, and index is valid because friends is the snapshot
            // read at the top of this composition. Each row builds a ListItemLambda of kind 0 with
            // the state and the list, then invokes it with the item scope and index.
            items(friends.size) { index ->
                Box(Modifier.clickable {
                    (nameState as MutableState<String>).value = friends[index].friendName
                    (detailState as MutableState<ResFriend?>).value = friends[index]
                }) { ListItemLambda(0, listState, friends)(this@items, index, currentComposer, 0) }
            }
        }
    }
}
