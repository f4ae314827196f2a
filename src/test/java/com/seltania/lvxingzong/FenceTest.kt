/*
 * Drives the safe-zone pages (list, edit and map picker) and the risk-target page under
 * Robolectric, with the app talking to Host.backend. Retrofit APIs made from the app's own
 * component set up state and read back what the pages saved. Helpers log a user in, befriend
 * another user by invite code, or buy membership. Pages take the target user's id as the string
 * extra userId. Robolectric records activities a page starts rather than running them, so each
 * test takes the started intent, launches it in a scenario of its own and routes any result back
 * with receiveResult.
 */
package com.seltania.lvxingzong

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AuthRepository
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.FriendApi
import com.seltania.lvxingzong.data.api.HedgingPointApi
import com.seltania.lvxingzong.data.api.PaymentApi
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.data.api.ReqCreateUserHedgingPoint
import com.seltania.lvxingzong.data.api.ReqOrder
import com.seltania.lvxingzong.data.api.VipApi
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.HedgingPointEditActivity
import com.seltania.lvxingzong.ui.activities.HedgingPointMapActivity
import com.seltania.lvxingzong.ui.activities.HedgingPointsActivity
import com.seltania.lvxingzong.ui.activities.RiskTargetsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** Safe zones and risk targets, from the guarded user's pages. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
class FenceTest {
    /**
     * The rule is empty because every test starts its activities through ActivityScenario; the
     * composition's effects run with Dispatchers.Main in their context.
     */
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = Dispatchers.Main)

    private val retrofit get() = Host.component.retrofit.get() as Retrofit
    private val zones get() = retrofit.create(HedgingPointApi::class.java)

    /** Logs [phone] in; returns the user id the pages are opened for. */
    private fun user(phone: String): String {
        // The value is discarded; the line is here only for what reading Host.backend does, and it
        // must come before the login.
        Host.backend
        // The token is static, so it is cleared first; otherwise the login would start from the
        // previous test's session.
        MainApplication.accessToken = null
        Host.logIn(phone)
        // Returned as a string because the pages read userId as a string extra.
        return Host.backend.userByPhone(phone).id.toString()
    }

    /** Orders membership through the app's payment API, has the backend mark it paid, refreshes. */
    private fun becomeVip(phone: String) = runBlocking {
        // Uses the first price and the first payment channel; first() throws if either list is
        // empty.
        val price = retrofit.create(VipApi::class.java).getVipPrices().data.first()
        val payments = retrofit.create(PaymentApi::class.java)
        val channel = payments.paymentChannels().data.first()
        val order = payments.orderPayment(ReqOrder(price.id, false, channel.platform, channel.tradeType, "")).data
        // The backend marks the order paid and user info is fetched again, which is how the app
        // learns of the membership; the assert checks that the backend agrees.
        Host.backend.markOrderPaid(order.transactionId)
        (Host.component.authRepository.get() as AuthRepository).fetchUserInfo()
        assertTrue(Host.backend.userByPhone(phone).vip)
    }

    private fun pointsOf(id: String) = runBlocking { zones.getUserHedgingPoints(id).data }

    /** Logs [phone] in and makes [friendPhone] its friend by the friend's invite code; returns the friend's id. */
    private fun friendOf(phone: String, friendPhone: String): String {
        // The friend logs in on the backend first, so the account and its invite code exist. Then
        // the app logs in as phone and adds the friend by that code, under phone's token.
        Host.backend.loginForTest(friendPhone)
        user(phone)
        val friend = Host.backend.userByPhone(friendPhone)
        assertTrue(runBlocking { retrofit.create(FriendApi::class.java).addFriendByCode(friend.inviteCode).isSuccess })
        return friend.id.toString()
    }

    /**
     * Searches a view tree depth first for the first view of the given type and returns null if
     * there is none; firstNotNullOfOrNull stops at the first child subtree that yields a match.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun createASafeZoneForAFriendOnTheMapAndSeeItListed() {
        val id = friendOf("13800000001", "13800000011")
        // Membership is needed before adding, because a non-member's add tap opens the membership
        // page instead (see aNonVipUserMeetsTheMembershipGate).
        becomeVip("13800000001")
        ActivityScenario.launch<HedgingPointsActivity>(Intent(Host.app, HedgingPointsActivity::class.java).putExtra("userId", id)).use {
            compose.onNodeWithText("还未设置安全区域").assertExists()
            compose.onNodeWithText("添加").performClick()
        }
        // The add tap only recorded a start; its intent is checked and then launched as a scenario
        // of its own.
        val edit = Host.nextStarted()
        assertEquals(HedgingPointEditActivity::class.java.name, edit.component!!.className)
        ActivityScenario.launch<HedgingPointEditActivity>(edit).use { scenario ->
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("家")
            compose.onNodeWithText("地址").performClick()
            lateinit var editActivity: Activity
            scenario.onActivity { editActivity = it }
            // The address tap starts the map picker for a result; the recorded request is kept so
            // that the picker's result can be routed back to it later.
            val forResult = shadowOf(editActivity).nextStartedActivityForResult
            assertEquals(HedgingPointMapActivity::class.java.name, forResult.intent.component!!.className)
            val map = ActivityScenario.launchActivityForResult<HedgingPointMapActivity>(forResult.intent)
            // Clicks the Baidu map at a point in Beijing; the MapView is found by walking the
            // window's view tree.
            map.onActivity { find(it.window.decorView, MapView::class.java)!!.map.performMapClick(LatLng(39.9087, 116.3975)) }
            // Waits until the picked point's address, which contains 北京, is shown.
            Host.waitFor { compose.onAllNodesWithText("北京", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("确定").performClick()
            val result = map.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            // Delivers the picker's result to the edit page as the answer to the request recorded
            // above.
            shadowOf(editActivity).receiveResult(forResult.intent, result.resultCode, result.resultData)
            compose.onNodeWithText("保存").performClick()
            // Saving is asynchronous, so the backend is polled until the zone appears.
            Host.waitFor { pointsOf(id).isNotEmpty() }
        }
        val saved = pointsOf(id).single()
        assertEquals("家", saved.title)
        // No radius was chosen here, so scope is the edit page's default; the test only requires
        // it to be at least 300.
        assertTrue(saved.address.isNotEmpty() && saved.scope >= 300)
        ActivityScenario.launch<HedgingPointsActivity>(Intent(Host.app, HedgingPointsActivity::class.java).putExtra("userId", id)).use {
            Host.waitFor { compose.onAllNodesWithText("家").fetchSemanticsNodes().isNotEmpty() }
            // onLast is used because onNodeWithText fails when more than one node shows the
            // address.
            compose.onAllNodesWithText(saved.address).onLast().assertExists()
        }
    }

    @Test
    fun anEmptyNameIsRefused() {
        val id = user("13800000002")
        ActivityScenario.launch<HedgingPointEditActivity>(Intent(Host.app, HedgingPointEditActivity::class.java).putExtra("userId", id)).use {
            // Nothing was typed, so save is refused; the toast is read straight after the click,
            // with no wait.
            compose.onNodeWithText("保存").performClick()
            assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aSixthZoneIsRefused() {
        val id = friendOf("13800000003", "13800000013")
        // The last argument becomes the zone's title, as editAFriendsSafeZoneThenDeleteIt shows by
        // listing it.
        val req = ReqCreateUserHedgingPoint("北京", "39.9", "116.4", "", ReminderCycleOnWeek(), 300, "z")
        // Five zones fill the user's quota: the list shows its limit label on a disabled button,
        // and the backend refuses a sixth.
        runBlocking { repeat(5) { zones.createUserHedgingPoint(id, req) } }
        ActivityScenario.launch<HedgingPointsActivity>(Intent(Host.app, HedgingPointsActivity::class.java).putExtra("userId", id)).use {
            Host.waitFor { compose.onAllNodesWithText("已达到数量上限").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("已达到数量上限").assertIsNotEnabled()
        }
        assertTrue(runBlocking { !zones.createUserHedgingPoint(id, req).isSuccess })
    }

    @Test
    fun aNonVipUserMeetsTheMembershipGate() {
        val id = user("13800000004")
        ActivityScenario.launch<HedgingPointsActivity>(Intent(Host.app, HedgingPointsActivity::class.java).putExtra("userId", id)).use {
            compose.onNodeWithText("添加").performClick()
        }
        // The class is compared by name; the add tap leads to the membership page rather than to
        // the edit page.
        assertEquals("com.seltania.lvxingzong.ui.activities.MembershipActivity", Host.nextStarted().component!!.className)
    }

    @Test
    fun riskTargetsSavedAreReadBack() {
        val id = friendOf("13800000005", "13800000015")
        val page = Intent(Host.app, RiskTargetsActivity::class.java).putExtra("userId", id)
        ActivityScenario.launch<RiskTargetsActivity>(page).use {
            // More than one node reads 风险目标, and the second of them is the one tapped.
            Host.waitFor { compose.onAllNodesWithText("风险目标").fetchSemanticsNodes().size > 1 }
            compose.onAllNodesWithText("风险目标")[1].performClick()
            compose.onNodeWithText("外宿风险").assertExists()
            // The third toggle is the hotel target, as the assertion on target.hotel below
            // requires.
            compose.onAllNodes(androidx.compose.ui.test.isToggleable())[2].performClick()
            // onLast picks one of the two save buttons; after that, the page's save is the only
            // match, as onNodeWithText requires.
            compose.onAllNodesWithText("保存").onLast().performClick()
            compose.onNodeWithText("保存").performClick()
            Host.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        }
        // The backend kept the hotel flag, and reopening the page must show 酒店 read back from it.
        assertTrue(runBlocking { zones.getRickTargets(id).data.target.hotel })
        ActivityScenario.launch<RiskTargetsActivity>(page).use {
            Host.waitFor { compose.onAllNodesWithText("酒店").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun editAFriendsSafeZoneThenDeleteIt() {
        val id = friendOf("13800000006", "13800000016")
        val req = ReqCreateUserHedgingPoint("北京", "39.9", "116.4", "", ReminderCycleOnWeek(thursday = true), 300, "学校")
        runBlocking { zones.createUserHedgingPoint(id, req) }
        val list = Intent(Host.app, HedgingPointsActivity::class.java).putExtra("userId", id)
        ActivityScenario.launch<HedgingPointsActivity>(list).use {
            Host.waitFor { compose.onAllNodesWithText("学校").fetchSemanticsNodes().isNotEmpty() }
            // A reminder on Thursdays only is a reminder turned on.
            compose.onNodeWithText("已开启").assertExists()
            // Tapping the zone's row opens its edit page, which is then launched from the recorded
            // intent.
            compose.onNodeWithText("学校").performClick()
        }
        val edit = Host.nextStarted()
        ActivityScenario.launch<HedgingPointEditActivity>(edit).use {
            Host.waitFor { compose.onAllNodesWithText("学校").fetchSemanticsNodes().isNotEmpty() }
            // The field is cleared first because performTextInput appends to what the field
            // already holds.
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextClearance()
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("公司")
            compose.onNodeWithText("保存").performClick()
            // single() also fails if the rename created a second zone instead of changing the
            // first.
            Host.waitFor { pointsOf(id).single().title == "公司" }
        }
        // The same intent opens the edit page again, now loaded with the new title.
        ActivityScenario.launch<HedgingPointEditActivity>(edit).use {
            Host.waitFor { compose.onAllNodesWithText("公司").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("删除").performClick()
            compose.onNodeWithText("确认删除吗？").assertExists()
            compose.onNodeWithText("确认").performClick()
            Host.waitFor { pointsOf(id).isEmpty() }
        }
    }

    @Test
    fun aPlaceFoundByKeywordIsThePickedPoint() {
        user("13800000007")
        // The picker starts at radius 500 with no address, and it needs no userId.
        val picker = Intent(Host.app, HedgingPointMapActivity::class.java).putExtra("scope", 500).putExtra("address", "")
        val map = ActivityScenario.launchActivityForResult<HedgingPointMapActivity>(picker)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("机场")
        compose.onAllNodes(hasSetTextAction()).onFirst().performImeAction()
        // The airport is not among the places near the start, so only the search lists it.
        Host.waitFor { compose.onAllNodesWithText("北京首都国际机场").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("北京首都国际机场").performClick()
        compose.onNodeWithText("确定").performClick()
        val data = map.result.resultData
        assertEquals("北京市顺义区首都机场路", data.getStringExtra("address"))
        assertEquals(500, data.getIntExtra("scope", 0))
        // The latitude comes back as a string extra, so it is parsed and compared within 1e-6.
        assertEquals(40.079857, data.getStringExtra("latitude")!!.toDouble(), 1e-6)
    }
}
