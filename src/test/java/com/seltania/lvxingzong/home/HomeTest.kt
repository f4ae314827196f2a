/*
 * Runs MainActivity against the server Host starts, with friends and orders set up through the
 * server's API, as those users' own phones would do it. Tests read the screen through compose
 * semantics and the map through the MapView's overlays and camera target. The bell's red dot is
 * read from pixels drawn into a bitmap, which native graphics mode makes real. Each test logs in
 * its own phone numbers. Host.waitFor runs the main looper between polls, because the app's loads
 * complete on it.
 */
package com.seltania.lvxingzong.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.seltania.lvxingzong.MainActivity
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The home tab: me and my friends on the map, paging through them, reporting my location. */
// Drawn for real (the bell's red dot is read off the screen); one sandbox for all the tests.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class HomeTest {
    /**
     * An empty rule launches nothing. It finds the compose content of whatever activity
     * ActivityScenario starts.
     */
    @get:org.junit.Rule
    val compose = createEmptyComposeRule()

    /** What a friend's own phone does through the backend's API: add me by my invite code, report a location. */
    private fun friendOf(me: String, phone: String, lat: String, lng: String, address: String) {
        // The friend's own token, so both requests act as that friend.
        val token = Host.backend.loginForTest(phone)
        // My account must already exist, since my invite code is read from the server here. The
        // reply is not used.
        Host.api(token, "POST", "user/friends/inviters/${Host.backend.userByPhone(me).inviteCode()}", "{}")
        Host.api(token, "POST", "user/locations", """{"mapPlatform":1,"longitude":"$lng","latitude":"$lat","address":"$address","distance":0}""")
    }

    /**
     * Searches the view tree depth-first. The first MapView found wins, and null comes back when
     * there is none.
     */
    private fun mapViewOf(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapViewOf(view.getChildAt(it)) }
        else -> null
    }

    /** A swipe across the pager of cards at the bottom of the screen. */
    private fun pageOn() = compose.onRoot().performTouchInput {
        // Right to left from 90% to 10% of the width, 100 px above the bottom edge, over 300 ms.
        // This moves the pager on by one card.
        swipe(Offset(width * 0.9f, height - 100f), Offset(width * 0.1f, height - 100f), 300)
    }

    @Test
    fun homeShowsMeAndMyFriendsPagesToAFriendAndReportsMyLocation() {
        Host.backend.loginForTest("13906660001") // my account exists before friends add my code
        friendOf("13906660001", "13906660002", "31.230416", "121.473701", "上海市黄浦区人民广场")
        friendOf("13906660001", "13906660003", "23.129110", "113.264385", "广州市越秀区北京路")
        // Granted before launch, so my card locates me without asking.
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The property holds my fix as latitude, longitude and address. The card text waited for
        // below and the camera target checked later both come from it.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "30.274085,120.155070,杭州市西湖区西湖")
        Host.logIn("13906660001")

        // The scenario stays open through the whole test and is closed at its end.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // My card shows my fix from the device.
        Host.waitFor { compose.onAllNodesWithText("杭州市西湖区西湖").fetchSemanticsNodes().isNotEmpty() }
        // single() fails unless exactly one node reads that text.
        compose.onAllNodesWithText("我自己").fetchSemanticsNodes().single()

        // The fix from the device reached the server.
        Host.waitFor { Host.backend.userByPhone("13906660001").lastAddress() == "杭州市西湖区西湖" }

        var map: MapView? = null
        // Found once. The map is read through this reference for the rest of the test.
        scenario.onActivity { map = mapViewOf(it.window.decorView) }
        // Me and both friends are on the map; the camera is on me.
        val markedLatitudes = { map!!.map.overlays.filterIsInstance<Marker>().map { it.position.latitude }.toSet() }
        // On a loaded machine the friend list can take longer than one wait.
        repeat(3) { runCatching { Host.waitFor { markedLatitudes().containsAll(listOf(31.230416, 23.129110)) } } }
        // markedLatitudes rebuilds the set from the overlays on every call, so this wait sees
        // markers added late. It is the binding check after the retries above, whose timeouts are
        // swallowed, and it adds my own point.
        Host.waitFor { markedLatitudes().containsAll(listOf(30.274085, 31.230416, 23.129110)) }
        // Compared exactly, with no tolerance.
        Host.waitFor { map!!.map.mapStatus.target.latitude == 30.274085 }

        // Paging to each friend shows their name and address and moves the map to their point.
        compose.waitForIdle()
        // The first swipe moves from my card to the first friend's card.
        pageOn()
        Host.waitFor { compose.onAllNodesWithText("上海市黄浦区人民广场").fetchSemanticsNodes().isNotEmpty() }
        Host.waitFor { map!!.map.mapStatus.target.latitude == 31.230416 }
        // Longitude is compared within 1e-6 degrees.
        assertEquals(121.473701, map!!.map.mapStatus.target.longitude, 1e-6)
        pageOn()
        Host.waitFor { map!!.map.mapStatus.target.latitude == 23.129110 }
        Host.waitFor { compose.onAllNodesWithText("广州市越秀区北京路").fetchSemanticsNodes().isNotEmpty() }
        // The second friend's card shows that phone number, on exactly one node.
        compose.onAllNodesWithText("13906660003").fetchSemanticsNodes().single()

        // A friend who moves is marked at the new point once home reloads the friends (on resume).
        Host.api(Host.backend.loginForTest("13906660002"), "POST", "user/locations",
            """{"mapPlatform":1,"longitude":"121.480000","latitude":"31.240000","address":"上海市黄浦区外滩","distance":0}""")
        // Dropping to STARTED and returning to RESUMED puts the activity through pause and resume,
        // which is when home reloads the friends.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        Host.waitFor {
            // Without advancing the compose clock no frame draws, so the markers would stay as
            // they were.
            compose.mainClock.advanceTimeBy(100) // the markers are redrawn on the compose clock's frames
            // Both must hold, the new point marked and the old one gone, so a marker added beside
            // the old one does not pass.
            markedLatitudes().contains(31.24) && !markedLatitudes().contains(31.230416)
        }
        scenario.close()
    }

    /** The top bar's icons, left to right: scan, my QR code, the bell (square touch boxes at the top). */
    private fun barIcons(): List<SemanticsNode> = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { it.boundsInWindow.bottom < 100f && it.size.width == it.size.height }.sortedBy { it.boundsInWindow.left }

    /**
     * Matched by semantics id, because the icons carry no text to find them by.
     */
    private fun click(node: SemanticsNode) = compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()

    /** Whether the bell's box, as drawn on screen, holds the red dot. */
    private fun redDotOn(scenario: ActivityScenario<MainActivity>, bell: SemanticsNode): Boolean {
        var red = false
        scenario.onActivity {
            val view = it.window.decorView
            // A bitmap the size of the decor view, filled by drawing the view into it.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Window bounds line up with bitmap coordinates because the decor view fills the
            // window.
            val box = bell.boundsInWindow
            // Fractional bounds truncate, so a left edge of 300.7 starts the scan at pixel 300.
            // One pixel exactly equal to Color.RED (opaque pure red) is enough.
            red = (box.left.toInt() until box.right.toInt()).any { x ->
                (box.top.toInt() until box.bottom.toInt()).any { y -> bitmap.getPixel(x, y) == android.graphics.Color.RED }
            }
        }
        return red
    }

    @Test
    fun theBellShowsUnreadNoticesAndOpensTheMessages() {
        Host.backend.loginForTest("13906660012")
        // A friend request from 13906660011 to 13906660012, which leaves an unread notice for the
        // account that logs in next.
        Host.api(Host.backend.loginForTest("13906660011"), "POST", "user/friends/invitees/13906660012", "{}")
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Host.logIn("13906660012")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            Host.waitFor { barIcons().size == 3 }
            // The friend request is unread: the bell carries the red dot.
            Host.waitFor { redDotOn(scenario, barIcons()[2]) }
            // Index 2 is the bell in left-to-right order.
            click(barIcons()[2])
            // nextStarted pops the intent, so this must be the first activity the app starts after
            // the tap.
            assertEquals("com.seltania.lvxingzong.ui.activities.MessagesActivity", Host.nextStarted().component!!.className)
        }
    }

    @Test
    fun loggedOutTheBellAsksToLogIn() {
        // Logged out as the app logs out (a session of an earlier test stays in the app's storage),
        // once the app's start-up has handed that stored session on.
        Host.settle()
        // clearToken is reached through MainApplication's scope, hence the with.
        with(MainApplication) { (Host.app as MainApplication).clearToken() }
        // Waits until the third of shareModel has no current value before launching.
        Host.waitFor { (Host.app as MainApplication).shareModel.third.current == null }
        // Touches the lazy server so the app's calls reach it.
        Host.backend
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            Host.waitFor { barIcons().size == 3 }
            // Logged out there is no unread notice, so no pixel in the bell's box is red.
            assertFalse(redDotOn(scenario, barIcons()[2]))
            click(barIcons()[2])
            assertEquals("com.seltania.lvxingzong.ui.activities.LoginActivity", Host.nextStarted().component!!.className)
        }
    }

    @Test
    fun theTopBarsScanAddsTheOwnerOfTheScannedCode() {
        // The code's owner must exist on the server before its invite code is read.
        Host.backend.loginForTest("13906660031")
        val code = Host.backend.userByPhone("13906660031").inviteCode()
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The scanning user is a different account from the code's owner.
        Host.logIn("13906660032")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            Host.waitFor { barIcons().size == 3 }
            // Index 0 is the scan icon.
            click(barIcons()[0])
            // The scanner reads the code (its camera is the phone's; here the result is handed back).
            scenario.onActivity {
                // Taken from the activity's shadow, since the scanner is started for a result.
                val scan = shadowOf(it).nextStartedActivityForResult
                assertEquals(BarcodeScanActivity::class.java.name, scan.intent.component!!.className)
                // Hands the owner's invite code back under the result extra, as the scanner would.
                shadowOf(it).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", code))
            }
            // Exactly one friend, and it is the code's owner.
            Host.waitFor { Host.backend.friendsOf("13906660032") == listOf("13906660031") }
        }
    }

    /** My card's bottom button, 立即邀请想守护的家人, tapped until the app starts an activity of [name]. */
    private fun inviteFromHome(phone: String, name: String): Intent {
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Host.logIn(phone)
        // Assigned inside the polling lambda below.
        var started: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use {
            Host.waitFor { compose.onAllNodesWithText("立即邀请想守护的家人").fetchSemanticsNodes().isNotEmpty() }
            // A tap before the home screen has my VIP flag from the server is dropped or meets the
            // gate that flag says: tap again until the wanted screen opens.
            Host.waitFor {
                // Pops each started intent, so intents for other activities are dropped while
                // polling.
                started = shadowOf(Host.app).nextStartedActivity
                (started?.component?.className == name).also {
                    // Taps again only when no activity started or the wrong one did.
                    if (!it) compose.onAllNodesWithText("立即邀请想守护的家人").onFirst().performClick()
                }
            }
        }
        // Non-null here: the wait ends only once started names the wanted class.
        return started!!
    }

    @Test
    fun aVipInvitesFromHomeThroughThePhoneFieldAndItsCheck() {
        val me = Host.backend.loginForTest("13906660021")
        // An order created through the API and then marked paid on the server makes the account a
        // VIP before the app loads it.
        val order = Host.api(me, "POST", "user/orders", """{"vipId":1,"autoPay":false,"payPlatform":"alipay","payTradeType":"NATIVE"}""")
        Host.backend.markOrderPaid(order.asJsonObject["transactionId"].asString)
        val invite = inviteFromHome("13906660021", "com.seltania.lvxingzong.ui.activities.InviteFriendActivity")
        // The invite screen receives my server id as a string.
        assertEquals(Host.backend.userByPhone("13906660021").id().toString(), invite.getStringExtra("userId"))
        // Launched straight from the intent that home built, outside MainActivity.
        ActivityScenario.launch<Activity>(invite).use {
            Host.waitFor { compose.onAllNodesWithText("输入要关注的人的手机号").fetchSemanticsNodes().isNotEmpty() }
            // An 11-digit number that the field's check rejects. The toast's text is asserted
            // below.
            compose.onNode(hasSetTextAction()).performTextInput("12345678901")
            compose.onNodeWithText("发送").performClick()
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aNonVipMeetsTheMembershipGateAtTheInviteButton() {
        Host.backend.loginForTest("13906660022")
        // With no paid order, the tap leads to the membership screen.
        inviteFromHome("13906660022", "com.seltania.lvxingzong.ui.activities.MembershipActivity")
        // The detour did not change the account's VIP status.
        assertFalse(Host.backend.userByPhone("13906660022").vip())
    }

    @Test
    fun withoutTheLocationPermissionMyCardExplainsThenAsksForIt() {
        Host.backend.loginForTest("13906660023")
        // Denied before login, so my card's locate step finds no permission.
        shadowOf(Host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Host.logIn("13906660023")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // My card's button (开通企业会员) locates me; without the permission a dialog explains first.
            Host.waitFor { compose.onAllNodesWithText("开通企业会员").fetchSemanticsNodes().isNotEmpty() }
            // onFirst, since the text may appear on more than one node.
            compose.onAllNodesWithText("开通企业会员").onFirst().performClick()
            Host.waitFor { compose.onAllNodesWithText("去授权").fetchSemanticsNodes().isNotEmpty() }
            // The dialog's button closes it and leads on to the system permission request.
            compose.onNodeWithText("去授权").performClick()
            Host.waitFor { compose.onAllNodesWithText("去授权").fetchSemanticsNodes().isEmpty() }
            scenario.onActivity {
                // Exactly one permission is requested, fine location.
                assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(it).lastRequestedPermission.requestedPermissions.toList())
            }
        }
    }
}
