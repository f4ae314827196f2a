/*
 * Draws map markers for the user and for each friend whose last location parses, and raises the
 * marker that matches the pager's selected page. Page 0 stands for the user's own marker and page
 * n for friend n-1, the same mapping selectPage uses. Each icon comes from inflating the marker
 * layout into a View and turning it into a bitmap descriptor on every composition. Friend markers
 * are keyed by friend id, so each remembered marker state stays with the same friend when the list
 * reorders.
 */
package app.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResFriend
import app.map.compose.Marker
import app.map.compose.rememberMarkerState
import app.map.overlay.MarkerState

/**
 * Reads the pager page, the caller-owned self marker state and the friend list during composition,
 * so a change to any of them recomposes the markers.
 */
class FriendMarkersLambda(
    private val pageState: PagerState,
    private val markerState: MarkerState,
    private val friendsState: MutableState<List<ResFriend>>,
) {

    @Composable
    private fun content() {
        // Inflated without a parent; the view only serves as the source for the bitmap icon.
        val selfView = View.inflate(LocalContext.current, com.seltania.lvxingzong.R.layout.layout_marker_text, null)
        (selfView.findViewById<TextView>(com.seltania.lvxingzong.R.id.marker_text))!!.text = "我自己"
        val selfIcon = BitmapDescriptorFactory.fromView(selfView)

        // Self marker
        Marker(
            state = markerState,
            anchor = Offset(0.2f, 1.0f),
            icon = selfIcon,
            zIndex = if (pageState.currentPage == 0) 99 else 1,
        )

        // Friend markers
        friendsState.value.forEachIndexed { index, friend ->
            key(friend.id) {
                println("friends location $friend")
                // Coordinates arrive as strings. A friend whose latitude or longitude fails to
                // parse gets no marker but keeps its index, so the page-to-friend mapping does not
                // shift.
                val lat = friend.lastLatitude.toDoubleOrNull()
                val lng = friend.lastLongitude.toDoubleOrNull()
                if (lat != null && lng != null) {
                    val otherView = View.inflate(LocalContext.current, com.seltania.lvxingzong.R.layout.layout_marker_text, null)
                    (otherView.findViewById<TextView>(com.seltania.lvxingzong.R.id.marker_text))!!.text = friend.friendName
                    (otherView.findViewById<ImageView>(com.seltania.lvxingzong.R.id.marker_icon))!!.setImageResource(com.seltania.lvxingzong.R.mipmap.marker_other)
                    println("ddddddddd ${pageState.currentPage} $index")
                    val icon = BitmapDescriptorFactory.fromView(otherView)
                    // zIndex example: with page 2 selected, index 1 (2 - 1) gets 99 and every
                    // other friend gets 1, so the selected friend draws on top.
                    Marker(
                        // The remembered state follows the friend's latest coordinates.
                        state = rememberMarkerState(position = LatLng(lat, lng)).apply { position = LatLng(lat, lng) },
                        anchor = Offset(0.2f, 1.0f),
                        icon = icon,
                        zIndex = if (pageState.currentPage - 1 == index) 99 else 1,
                    )
                }
            }
        }

    }

    @Composable
    operator fun invoke() {
        content()
    }
}
