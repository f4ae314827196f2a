/*
 * Builds a friend with reported locations through raw backend calls, logs in as the user the
 * friend added, and opens TrajectoryQueryActivity for the friend's id. The Baidu map is found by
 * walking the activity's view tree. Its overlays are reduced to latitudes: the single polyline's
 * points in order, and the markers as a set. The date and time pickers are platform dialogs, so
 * they are driven through ShadowDialog rather than Compose, and toasts are read through
 * ShadowToast.
 */
package com.seltania.lvxingzong.track

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import app.ui.home.UserInfoSource
import com.seltania.lvxingzong.MainActivity
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.TrajectoryQueryActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Track history: a user's locations over a time range, drawn on the map with start and end markers. */
@RunWith(AndroidJUnit4::class)
class TrackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Latitudes rise strictly, so the drawn order can be checked against the report order, and the
     * start (30.10) told from the end (30.30).
     */
    private val points = listOf("30.10" to "120.10", "30.20" to "120.20", "30.30" to "120.30")

    /** What a friend's own phone does: add me by my invite code, then report each of [at]. Returns the friend's id. */
    private fun friendReporting(me: String, phone: String, at: List<Pair<String, String>>): String {
        // Makes sure my account exists, so it has an invite code to look up below; only the
        // friend's token is kept.
        Host.backend.loginForTest(me)
        val token = Host.backend.loginForTest(phone)
        Host.api(token, "POST", "user/friends/inviters/${Host.backend.userByPhone(me).inviteCode()}", "{}")
        for ((lat, lng) in at) {
            // Posted one at a time in list order, so the backend receives them in the order the
            // track should draw them.
            Host.api(token, "POST", "user/locations", """{"mapPlatform":1,"longitude":"$lng","latitude":"$lat","address":"路上","distance":0}""")
        }
        // Returned as a string, the type put into the userId extra.
        return Host.backend.userByPhone(phone).id().toString()
    }

    private fun openTrack(userId: String): Pair<ActivityScenario<TrajectoryQueryActivity>, BaiduMap> {
        val scenario = ActivityScenario.launch<TrajectoryQueryActivity>(
            Intent(Host.app, TrajectoryQueryActivity::class.java).putExtra("userId", userId)
        )
        var map: MapView? = null
        // Searches for the MapView afresh on each check, since it need not be in the view tree
        // when the activity first starts.
        await { scenario.onActivity { map = mapViewOf(it.window.decorView) }; map != null }
        return scenario to map!!.map
    }

    /** Waits as time passes, for the app and for the screen's own clock (recomposition, effects). */
    private fun await(condition: () -> Boolean) = Host.waitFor { compose.mainClock.advanceTimeBy(100); condition() }

    /**
     * Depth-first search that returns the first MapView found, or null if the tree has none.
     */
    private fun mapViewOf(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapViewOf(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Null when there is no polyline or more than one; otherwise the points' latitudes in drawing
     * order.
     */
    private fun BaiduMap.track() = overlays.filterIsInstance<Polyline>().singleOrNull()?.points?.map { it.latitude }
    /**
     * A set, so the check ignores marker order and cannot tell one marker at a point from two.
     */
    private fun BaiduMap.markers() = overlays.filterIsInstance<Marker>().map { it.position.latitude }.toSet()

    /** Picks [time] in the range field labelled [label]: a day in the date dialog, then the time of day. */
    private fun pick(label: String, time: Calendar) {
        compose.onNodeWithText(label, substring = true).performClick()
        await { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH and DatePickerDialog both count months from 0, so the value passes
        // through unchanged.
        date.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
        // Calls the dialog's own click handler with the positive button, as its OK button would,
        // so the date is taken.
        date.onClick(date, DialogInterface.BUTTON_POSITIVE)
        await { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val clock = ShadowDialog.getLatestDialog() as TimePickerDialog
        // HOUR_OF_DAY is the 24-hour field, matching updateTime's hour argument.
        clock.updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
        clock.onClick(clock, DialogInterface.BUTTON_POSITIVE)
        compose.waitForIdle()
    }

    @Test
    fun aFriendsTrackOverTheLastFourHoursIsDrawnInOrderWithStartAndEndMarkers() {
        val friend = friendReporting("13907770001", "13907770002", points)
        Host.logIn("13907770001")
        val (scenario, map) = openTrack(friend)
        // The form queries its default range (the last four hours) on entering.
        await { map.track() == listOf(30.10, 30.20, 30.30) }
        await { map.markers() == setOf(30.10, 30.30) }
        // The camera is centred on the first reported point, the start of the track.
        await { map.mapStatus.target.latitude == 30.10 }
        scenario.close()
    }

    @Test
    fun aRangeWithoutLocationsShowsTheEmptyMessageAndClearsTheTrack() {
        val friend = friendReporting("13907770011", "13907770012", points)
        Host.logIn("13907770011")
        val (scenario, map) = openTrack(friend)
        // The default range's track must be drawn first, so a later null shows that the query
        // cleared it, not that nothing was ever drawn.
        await { map.track() != null }
        // Yesterday 10:00 to 11:00: nothing was reported then.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }
        pick("开始日期", start)
        // Cloned so that adding an hour leaves start untouched.
        pick("结束日期", (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 1) })
        compose.onNodeWithText("查询轨迹").performClick()
        await { ShadowToast.getTextOfLatestToast() == "该时段没有查询到位置" }
        await { map.track() == null && map.markers().isEmpty() }
        scenario.close()
    }

    @Test
    fun anEndBeforeTheStartIsRefusedAndTheRangeKept() {
        val friend = friendReporting("13907770021", "13907770022", points)
        Host.logIn("13907770021")
        val (scenario, _) = openTrack(friend)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        // The text the end field would show if the refused value had been taken.
        val shown = android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", yesterday).toString()
        // Only the end changes. The start stays at its default of four hours ago, which is later
        // than yesterday 09:30, so the end is refused.
        pick("结束日期", yesterday)
        await { ShadowToast.getTextOfLatestToast() == "结束日期不能小于开始日期" }
        // The end keeps its value (now), not the refused one.
        assertEquals(0, compose.onAllNodesWithText(shown).fetchSemanticsNodes().size)
        scenario.close()
    }

    @Test
    fun theHomePagersTrackButtonOpensMyTrack() {
        Host.backend.loginForTest("13907770031")
        Host.logIn("13907770031")
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val trackButton = hasText("历史轨迹") and hasText("查看详情")
        // Also waits for the user's id to load, since the button opens the track with that id.
        await { UserInfoSource.userInfo.value?.id != null && compose.onAllNodes(trackButton).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(trackButton)[0].performClick()
        // The click is judged by the intent it started: its target class and its userId extra.
        val started = Host.nextStarted()
        assertEquals(TrajectoryQueryActivity::class.java.name, started.component!!.className)
        assertEquals(Host.backend.userByPhone("13907770031").id().toString(), started.getStringExtra("userId"))
        scenario.close()
    }
}
