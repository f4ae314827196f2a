/*
 * Drives the friends pages under Robolectric against Host.backend. users(n) gives each test its
 * own A/B pair, because the backend keeps its accounts for the whole JVM. beFriends logs A in so
 * the app loads A's invite code, then logs B in. B adds A through FriendViewModel, using the code
 * decoded from the QR bitmap the app draws, so drawing and decoding are covered too. Tests then
 * tap through the pages and check toasts, the backend's friends and notices (callAs, with another
 * user's token) and the app's friend list.
 */
package com.seltania.lvxingzong

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.FriendRepositoryImpl
import app.dialog.QrCodeBitmapTask
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity
import com.seltania.lvxingzong.ui.activities.FriendsActivity
import com.seltania.lvxingzong.ui.activities.HedgingPointsActivity
import com.seltania.lvxingzong.ui.activities.InviteFriendActivity
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity
import com.seltania.lvxingzong.ui.activities.RiskTargetsActivity
import com.seltania.lvxingzong.ui.activities.SearchFriendActivity
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Friends: invite QR (save, share, add by its code), search and invite by phone, the sheet's actions. */
@RunWith(AndroidJUnit4::class)
class FriendsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // Each test has its own pair: the backend stand-in lives as long as the test JVM.
    private var a = ""
    private var b = ""

    /** The app's start-up requests finish first (the token is a static, so it outlives a test). */
    @Before
    fun settle() {
        // The token is cleared before settling, so the start-up requests run with no session.
        MainApplication.accessToken = null
        Host.settle()
    }

    /** Leaves no session behind for the next test class (the token is a static). */
    @After
    fun logOut() {
        MainApplication.accessToken = null
    }

    private fun users(n: Int) {
        // n is a single digit, which keeps both numbers at 11 digits: users(4) gives 13800000004
        // and 13900000004.
        a = "1380000000$n"
        b = "1390000000$n"
    }

    /** A's invite code, once the app holds A's user info (the previous user's can linger after a login). */
    private fun inviteCode(): String {
        val store = MainApplication.instance!!.shareModel.first
        val id = Host.backend.userByPhone(a).id()
        // Waits until the stored user info is A's and carries an invite; == true also covers an
        // empty store, because let then yields null.
        Host.waitFor { (store.current as ResUserInfo?)?.let { it.id == id && it.invite != null } == true }
        return (store.current as ResUserInfo).invite!!.qrCodeContent
    }

    /**
     * Cast to the implementation to reach friendsFlow, the app's current friend list.
     */
    private val friends get() = Host.component.friendRepository.get() as FriendRepositoryImpl

    /** Decodes a code from a bitmap the way the scanner's gallery path does (zxing core). */
    private fun decode(bitmap: Bitmap): String {
        // One ARGB int per pixel, with rows packed at a stride equal to the width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer thresholds the luminance locally; MultiFormatReader tries each format it
        // knows and throws NotFoundException when it finds no code.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** A's invite QR as the app draws it (QrCodeBitmapTask, 250 px, quiet zone of 2 modules). */
    private fun qrOf(code: String): Bitmap {
        val state: MutableState<Bitmap?> = mutableStateOf(null)
        @Suppress("UNCHECKED_CAST")
        val task = QrCodeBitmapTask(250, 2, state, code, null) as suspend CoroutineScope.() -> Unit
        // The task runs as a suspend block on the test thread and leaves its bitmap in state,
        // which the !! below requires to be set.
        runBlocking { task() }
        return state.value!!
    }

    /** B adds A by the code read back from A's QR image. */
    private fun beFriends(): String {
        Host.backend
        Host.logIn(a)
        val code = inviteCode()
        Host.logIn(b)
        // FriendViewModel is built directly on the app's repository, and addFriend is awaited on
        // the test thread before the code is returned.
        runBlocking { FriendViewModel(friends).addFriend(decode(qrOf(code))) }
        return code
    }

    @Test
    fun myInviteQrSavesTheCardAndSharesItToWeChat() {
        users(1)
        Host.backend
        Host.logIn(a)
        // The invite page needs A's user info loaded, so the code is awaited first.
        inviteCode()
        // On Android 10 and up the save goes through MediaStore, with no storage permission granted.
        with(MainApplication) { MainApplication.instance!!.initSdks() }
        ActivityScenario.launch(MyInviteQRActivity::class.java).use { scenario ->
            compose.onNodeWithText("保存图片").assertExists()
            // Robolectric draws nothing on its own: the card is recorded when the window is drawn.
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Draws the whole window once into a throwaway bitmap.
                view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            }
            compose.onNodeWithText("保存图片").performClick()
            Host.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
            // The image table's row count; at least one row shows that the save went through
            // MediaStore.
            val uri = Host.app.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null
            )!!.use { it.count }
            assertTrue(uri > 0)
            compose.onNodeWithText("分享到微信").performClick()
            // The share only counts once the WeChat SDK has recorded a sent request.
            Host.waitFor { com.tencent.mm.opensdk.openapi.WXAPIFactory.sentRequests().isNotEmpty() }
        }
    }

    @Test
    fun theInviteQrReadsBackAsTheCodeThatMakesFriends() {
        users(2)
        val code = beFriends()
        // A's QR, drawn and then decoded, yields A's code unchanged.
        assertEquals(code, decode(qrOf(code)))
        assertEquals(listOf(a), Host.backend.friendsOf(b))
        // The list reloads after the add.
        assertEquals(a, friends.friendsFlow.value.single().friendName.ifEmpty { a })
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Host.waitFor for up to 60 s: the first screen of a run composes slowly on a loaded machine. */
    private fun waitLong(condition: () -> Boolean) {
        runCatching { Host.waitFor(condition) }
        Host.waitFor(condition)
    }

    @Test
    fun searchRefusesAMalformedPhoneFindsTheUserAndInvitesByRequestOrSms() {
        // B logs in on the backend only, so the search has an account to find while the app stays
        // A's.
        users(3)
        Host.backend.loginForTest(b)
        Host.logIn(a)
        ActivityScenario.launch(SearchFriendActivity::class.java).use {
            waitLong { shows("搜索") }
            compose.onNode(hasSetTextAction()).performTextInput("12345678901")
            // The field takes at most 11 digits.
            compose.onNode(hasSetTextAction()).performTextInput("2")
            compose.onNode(hasSetTextAction()).assert(hasText("12345678901"))
            compose.onNodeWithText("搜索").performClick()
            // The 11-digit number is still refused by the format check, and the toast appears at
            // once, so there is no wait.
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
            compose.onNode(hasSetTextAction()).performTextReplacement(b)
            compose.onNodeWithText("搜索").performClick()
            // 申请守护 appears only once the search has found B.
            Host.waitFor { shows("申请守护") }
            compose.onNodeWithText("申请守护").performClick()
            Host.waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
            // A number nobody signed up with: the code's dialog offers the QR code or an SMS.
            compose.onNode(hasSetTextAction()).performTextReplacement("13700000003")
            compose.onNodeWithText("搜索").performClick()
            Host.waitFor { shows("短信邀请") }
            compose.onNodeWithText("短信邀请").performClick()
            Host.waitFor { shows("立即发送短信") }
            compose.onNodeWithText("立即发送短信").performClick()
            // The SMS sheet closes after sending, while the dialog's QR option stays.
            Host.waitFor { shows("查看二维码") && !shows("立即发送短信") }
        }
        // B sees the friend-apply notice.
        assertTrue(callAs(b, "GET", "user/notices?start=0&limit=10&genre=1").contains("friendApply"))
    }

    /** Taps [name]'s row, which opens the friend's sheet, waits for [showing] there and picks [item]. */
    private fun sheet(name: String, item: String, showing: String = item) {
        // onFirst is used because several nodes may carry the name.
        compose.onAllNodesWithText(name).onFirst().performClick()
        Host.waitFor { shows(showing) }
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun theListShowsFriendsAndTheSheetSetsTheEmergencyContactRenamesAndDeletes() {
        users(4)
        beFriends()
        ActivityScenario.launch(FriendsActivity::class.java).use {
            waitLong { shows(a) }
            sheet(a, "设为紧急联系人")
            // Now the emergency contact: the sheet offers to cancel it.
            sheet(a, "修改备注", showing = "取消紧急联系人")
            compose.onNode(hasSetTextAction()).performTextReplacement("妈妈")
            compose.onNodeWithText("确认").performClick()
            Host.waitFor { shows("妈妈") }
            // The row is now found by its new remark.
            sheet("妈妈", "互删好友")
            Host.waitFor { shows("确定删除好友吗？") }
            compose.onNodeWithText("确认").performClick()
            // Deleting is mutual: B's friends on the backend go empty, and then the list shows its
            // empty text.
            Host.waitFor { Host.backend.friendsOf(b).isEmpty() }
            Host.waitFor { shows("暂无关注的人") }
        }
    }

    @Test
    fun theSheetOpensTheFriendsSafeZonesAndRiskTargetsAndAddFollowTheInvitePage() {
        users(9)
        beFriends()
        // A's id as a string, because every page the sheet starts must carry it as userId.
        val id = Host.backend.userByPhone(a).id().toString()
        ActivityScenario.launch(FriendsActivity::class.java).use {
            waitLong { shows(a) }
            // Each sheet item must open its page for A, and the sheet's closing is awaited before
            // the next tap.
            for ((item, page) in listOf("安全区域" to HedgingPointsActivity::class.java, "风险目标" to RiskTargetsActivity::class.java)) {
                sheet(a, item)
                val started = Host.nextStarted()
                assertEquals(page.name, started.component!!.className)
                assertEquals(id, started.getStringExtra("userId"))
                // The sheet closes behind the page it opened.
                Host.waitFor { !shows(item) }
            }
            compose.onNodeWithText("添加关注").performClick()
            assertEquals(InviteFriendActivity::class.java.name, Host.nextStarted().component!!.className)
        }
    }

    /** A user of the backend stand-in calls [path] with their own token (another phone). */
    private fun callAs(phone: String, method: String, path: String): String =
        Host.api(Host.backend.loginForTest(phone), method, path).toString()

    @Test
    fun addingByPhoneChecksTheNumberAndSendsTheRequest() {
        users(7)
        // B exists on the backend, but the app stays logged in as A.
        Host.backend.loginForTest(b)
        Host.logIn(a)
        ActivityScenario.launch(InviteFriendActivity::class.java).use {
            waitLong { shows("发送") }
            // Seven digits are refused, and the toast is shown at once.
            compose.onNode(hasSetTextAction()).performTextInput("1390000")
            compose.onNodeWithText("发送").performClick()
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
            compose.onNode(hasSetTextAction()).performTextReplacement(b)
            compose.onNodeWithText("发送").performClick()
            Host.waitFor { ShadowToast.getTextOfLatestToast() == "已发送好友申请" }
        }
        // The request reaches B as a friendApply notice, which is read with B's own token.
        assertTrue(callAs(b, "GET", "user/notices?start=0&limit=10&genre=1").contains("friendApply"))
    }

    @Test
    fun scanningAnInviteCodeAddsItsOwner() {
        users(8)
        Host.backend
        Host.logIn(a)
        // A's code is read while A is logged in, before B takes over.
        val code = inviteCode()
        Host.logIn(b)
        ActivityScenario.launch(MyInviteQRActivity::class.java).use { scenario ->
            waitLong { shows("扫一扫") }
            compose.onNodeWithText("扫一扫").performClick()
            // The scanner reads A's code (its camera is the phone's; here the result is handed back).
            scenario.onActivity { activity ->
                val scan = shadowOf(activity).nextStartedActivityForResult
                // The scan button starts the scanner for a result, and the code is handed back in
                // the result extra.
                assertEquals(BarcodeScanActivity::class.java.name, scan.intent.component!!.className)
                shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result", code))
            }
            // The add lands on the backend first and then in the app's reloaded list.
            Host.waitFor { Host.backend.friendsOf(b) == listOf(a) }
            Host.waitFor { friends.friendsFlow.value.any { it.friendName == a } }
        }
    }
}
