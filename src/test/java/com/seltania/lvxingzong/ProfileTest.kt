/*
 * Robolectric tests that drive the profile, settings, complaint, picker, SOS and 我的 tab screens
 * through Compose semantics, then check what reached Host.backend or which intent was started.
 * Each test logs in its own phone number and reads the backend's lists before and after, so
 * records left by other tests do not upset the counts. Screens are launched with ActivityScenario;
 * activities they start are only recorded by Robolectric and are read back in order through
 * Host.nextStarted. Work that finishes later is polled for with Host.waitFor rather than assumed
 * done after one idle.
 */
package com.seltania.lvxingzong

import android.Manifest
import app.auth.AppInfoRepository
import com.seltania.lvxingzong.ui.activities.FriendsActivity
import com.seltania.lvxingzong.ui.activities.LoginActivity
import com.seltania.lvxingzong.ui.activities.MembershipActivity
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity
import datastore.DataStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.provider.MediaStore
import android.net.Uri
import android.provider.Settings
import chatconfig.ChatConfigStore
import chatsdk.ChatSdk
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.ComplaintsActivity
import com.seltania.lvxingzong.ui.activities.FeedbackActivity
import com.seltania.lvxingzong.ui.activities.PermissionSettingsActivity
import com.seltania.lvxingzong.ui.activities.SettingsActivity
import com.seltania.lvxingzong.ui.activities.WebViewActivity
import java.net.URI
import config.Endpoints
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.internal.MatisseActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Profile and settings: feedback, complaint, the agreement page, SOS. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    /**
     * createEmptyComposeRule launches nothing itself; it finds the Compose content of whatever
     * activity a scenario has open, so compose queries only work inside an open scenario.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun feedbackTextReachesTheServerAndABlankOneIsRefused() {
        // Counted before anything is sent, so the wait below can expect exactly one more feedback
        // whatever earlier tests stored.
        val before = Host.backend.feedbacks().size
        Host.logIn("13800000026")
        ActivityScenario.launch(FeedbackActivity::class.java).use {
            // The first tap is on an empty field; it must raise the toast checked next and send
            // nothing.
            compose.onNodeWithText("提交").performClick()
            compose.waitForIdle()
            assertEquals("请填写您的问题", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("请输入您的问题").performTextInput("定位不准")
            compose.onNodeWithText("提交").performClick()
            // Submission finishes off the test thread, so the list is polled until it has grown by
            // one; last() is then this test's record.
            Host.waitFor { Host.backend.feedbacks().size == before + 1 }
            assertEquals("定位不准", Host.backend.feedbacks().last().content())
            // The phone stored with the feedback is the logged-in user's, not something typed on
            // the page.
            assertEquals("13800000026", Host.backend.feedbacks().last().phone())
        }
    }

    @Test
    fun theSettingsPageOpensTheUserAgreementOnItsUrl() {
        // No login is needed; the agreement row works for a logged-out user.
        ActivityScenario.launch(SettingsActivity::class.java).use {
            compose.onNodeWithText("用户协议").performClick()
            // The click only records the WebViewActivity intent; that intent is then launched by
            // hand to check the web view really loads the url it carries.
            val opened = Host.nextStarted()
            assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
            assertEquals(Endpoints.baseUrl + "/protocol/user", opened.getStringExtra("url"))
            ActivityScenario.launch<WebViewActivity>(opened).use { web ->
                web.onActivity { assertTrue(it.getBinding().webView.url!!.endsWith("/protocol/user")) }
            }
        }
    }

    @Test
    fun contactServiceFromTheSettingsPageOpensTheChatForThisDevice() {
        // ANDROID_ID is fixed first so the visitor id handed to the chat launcher can be matched
        // against a known value.
        Settings.Secure.putString(Host.app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        ActivityScenario.launch(SettingsActivity::class.java).use {
            compose.onNodeWithText("联系客服").performClick()
            // The chat is started asynchronously, so the test waits until the launcher has
            // received a callback.
            Host.waitFor { ChatSdk.launcher.startedCallback != null }
            assertEquals(10, ChatSdk.launcher.startedCallback.tag)
            assertEquals("device-7", ChatSdk.launcher.startedVisitor.visitorId)
            assertEquals("未登录用户(yingyongbao)", ChatSdk.launcher.startedVisitor.name)
            // The chat page's title shows on its bar.
            assertNotEquals(ChatConfigStore.builder.titleColor, ChatConfigStore.builder.titleTextColor)
        }
    }

    /** Taps the home panel's 一键求助 once the main screen shows it. */
    private fun tapSos(phone: String) {
        // Fine location is granted on the shadow application before the main screen starts, so it
        // runs with the permission already held.
        shadowOf(Host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Host.logIn(phone)
        // The scenario is left open on purpose: the calling test keeps asserting against this main
        // screen.
        ActivityScenario.launch(MainActivity::class.java)
        // fetchSemanticsNodes returns an empty list instead of failing when nothing matches, which
        // makes it usable as a polling condition.
        Host.waitFor { compose.onAllNodesWithText("一键求助").fetchSemanticsNodes().isNotEmpty() }
        // The panel sits at the map's right edge, below the test screen's bottom: tapped through its click action.
        compose.onNodeWithText("一键求助").performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun aComplaintWithTwoPickedImagesUploadsBothAndSendsTheirUrls() {
        val before = Host.backend.complaints().size
        Host.logIn("13800000027")
        // The two files hold different text, so the final check can tell which picture each
        // returned URL points to.
        val files = listOf("first", "second").map { File(Host.app.cacheDir, "$it.png").apply { writeText("png $it") } }
        ActivityScenario.launch(ComplaintsActivity::class.java).use { scenario ->
            compose.onNodeWithText("乱扣费").performClick()
            // onNode demands exactly one match, so this relies on the contact field being the
            // page's only editable node.
            compose.onNode(hasSetTextAction()).performTextInput("13800000027")
            compose.onNodeWithText("+").performClick()
            // The add tile opens the Matisse picker for up to three; the user picks two.
            val pick = Host.nextStarted()
            assertEquals(MatisseActivity::class.java.name, pick.component!!.className)
            // The default of 0 makes the check fail if the intent carries no limit at all.
            assertEquals(3, pick.getIntExtra(MatisseActivity.MAX_SELECTABLE, 0))
            // Built the way the picker returns its choice: ids 0 and 1, each file's URI, path and
            // name, and an image/png type.
            val picked = files.mapIndexed { i, f -> MediaResource(i.toLong(), "", "", Uri.fromFile(f), f.path, f.name, "image/png") }
            val result = Intent().putParcelableArrayListExtra(MatisseActivity.RESULT, ArrayList(picked))
            // receiveResult delivers the result to the activity that started the picker intent, as
            // its onActivityResult would receive it.
            scenario.onActivity { shadowOf(it).receiveResult(pick, Activity.RESULT_OK, result) }
            // Two 问题图片 thumbnails show that both picks were accepted before submitting.
            Host.waitFor { compose.onAllNodesWithContentDescription("问题图片").fetchSemanticsNodes().size == 2 }
            compose.onNodeWithText("提交").performClick()
            // Both uploads and the complaint itself finish asynchronously; only the new complaint
            // count is waited for.
            Host.waitFor { Host.backend.complaints().size == before + 1 }
        }
        val sent = Host.backend.complaints().last()
        assertEquals("乱扣费", sent.reason())
        assertEquals("13800000027", sent.contact())
        // Each URL sent is a file the server keeps, holding one of the pictures.
        assertEquals(setOf("png first", "png second"), sent.pictures().map { URI(it).toURL().readText() }.toSet())
    }

    @Test
    fun aPictureOver5MbAndAComplaintWithoutAReasonAreRefused() {
        val before = Host.backend.complaints().size
        Host.logIn("13800000031")
        // 5 × 1024 × 1024 + 1 = 5,242,881 bytes, one byte over the size limit the toast below
        // names.
        val big = File(Host.app.cacheDir, "big.png").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        ActivityScenario.launch(ComplaintsActivity::class.java).use { scenario ->
            compose.onNodeWithText("+").performClick()
            val pick = Host.nextStarted()
            val picked = arrayListOf(MediaResource(1, "", "", Uri.fromFile(big), big.path, big.name, "image/png"))
            scenario.onActivity { shadowOf(it).receiveResult(pick, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(MatisseActivity.RESULT, picked)) }
            compose.waitForIdle()
            assertEquals("图片大小不能超过5M", ShadowToast.getTextOfLatestToast())
            // The refused picture adds no thumbnail.
            assertEquals(0, compose.onAllNodesWithContentDescription("问题图片").fetchSemanticsNodes().size)
            compose.onNode(hasSetTextAction()).performTextInput("13800000031")
            // A contact is entered but no reason is tapped, so the refusal comes from the missing
            // reason alone.
            compose.onNodeWithText("提交").performClick()
            compose.waitForIdle()
            assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast())
        }
        // Neither refused attempt reached the server.
        assertEquals(before, Host.backend.complaints().size)
    }

    /** The device's pictures, as MediaStore lists them to the picker. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its selection or order, answers the same three rows, ids 1 to 3
         * named p1.png to p3.png; MatrixCursor.addRow throws unless a row has one value per
         * column, so this only serves a six-column projection.
         */
        override fun query(uri: Uri, columns: Array<out String>?, where: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(columns).apply { (1..3).forEach { addRow(arrayOf(it.toLong(), "b", "相机", "/p/$it.png", "p$it.png", "image/png")) } }
        /**
         * Nothing else is supported: no type, and inserts, deletes and updates change nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 0
    }

    @Test
    fun thePickerGridPicksUpToTheMaximumInOrderAndReturnsThem() {
        // Registered under MediaStore.AUTHORITY, so the picker's MediaStore queries reach
        // Pictures.
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        val intent = Intent(Host.app, MatisseActivity::class.java).putExtra(MatisseActivity.MAX_SELECTABLE, 2)
        // Launched for result so scenario.result can be read once the picker finishes.
        ActivityScenario.launchActivityForResult<MatisseActivity>(intent).use { scenario ->
            // A tap on a cell picks it and labels it with its place; past the maximum a tap picks nothing.
            listOf("p3.png", "p1.png", "p2.png").forEach { compose.onNodeWithContentDescription(it).performClick() }
            // Labels 1 and 2 belong to the first two taps; the tap on p2.png came after the limit
            // of 2 was reached.
            compose.onNodeWithText("1").assertExists()
            compose.onNodeWithText("2").assertExists()
            compose.onNodeWithText("确定(2/2)").performClick()
            // The !! fails the test if the result carries no list.
            val picked = scenario.result.resultData.getParcelableArrayListExtra(MatisseActivity.RESULT, MediaResource::class.java)!!
            // The order is that of the taps, not of the cursor's rows.
            assertEquals(listOf("p3.png", "p1.png"), picked.map { it.name })
        }
    }

    @Test
    fun sosWithoutAnEmergencyContactShowsThePrompt() {
        tapSos("13800000028")
        // Waits for any toast, then checks that it is the prompt.
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先设置好友为紧急联系人", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVipWithAnEmergencyContactSendsTheCallForHelpAfterTheCountdown() {
        val me = Host.backend.loginForTest("13800000029")
        val friend = Host.backend.loginForTest("13800000030")
        // The friend accepts this user's invite code, which makes the two of them friends.
        Host.api(friend, "POST", "user/friends/inviters/${Host.backend.userByPhone("13800000029").inviteCode()}", "{}")
        // single() throws unless the friend list holds exactly one entry; its id names the
        // friendship in the next call.
        val link = Host.api(me, "GET", "user/friends?limit=200").asJsonArray.single().asJsonObject["id"].asInt
        Host.api(me, "PUT", "user/friends/$link/contact-genres/to/emergency")
        // A VIP order is created and marked paid on the backend, so the user is a member without
        // any payment screen.
        val order = Host.api(me, "POST", "user/orders", """{"vipId":1,"autoPay":false,"payPlatform":"alipay","payTradeType":"NATIVE"}""")
        Host.backend.markOrderPaid(order.asJsonObject["transactionId"].asString)
        val before = Host.backend.sosCalls().size

        tapSos("13800000029")
        // The first tap may come before the home screen has the user's VIP flag and contacts from
        // the server (it then opens the membership screen): tap again until the countdown shows.
        Host.waitFor {
            // substring = true because the countdown node's text holds more than this fragment;
            // the also block taps again whenever it is not yet shown.
            compose.onAllNodesWithText("秒后发送，点击取消", substring = true).fetchSemanticsNodes().isNotEmpty().also {
                if (!it) compose.onNodeWithText("一键求助").performSemanticsAction(SemanticsActions.OnClick)
            }
        }
        // Each poll moves the Compose clock 100 ms, so the countdown runs until the call is sent.
        Host.waitFor { compose.mainClock.advanceTimeBy(100); Host.backend.sosCalls().size == before + 1 }
        // The call carries only the friend set as emergency contact.
        assertEquals(listOf("13800000030"), Host.backend.sosCalls().last().emergencyContacts())
        Host.waitFor { compose.mainClock.advanceTimeBy(100); compose.onAllNodesWithText("发送成功").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun thePermissionGuideOpensTheHelpPageAndTheNotificationSettings() {
        ActivityScenario.launch(PermissionSettingsActivity::class.java).use {
            compose.onNodeWithText("查看手机详细设置说明").performClick()
            // Reading the url consumes the help page's intent, so the next read sees the settings
            // intent.
            assertEquals(Endpoints.baseUrl + "/permission-setting", Host.nextStarted().getStringExtra("url"))
            compose.onNodeWithText("通知权限设置").performClick()
            val opened = Host.nextStarted()
            assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
            // The settings intent names this app's package, so the system opens this app's
            // notification page.
            assertEquals(Host.app.packageName, opened.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
        }
    }

    @Test
    fun thePermissionGuidesSwitchStoresTheBackgroundLocationNotificationFlag() {
        ActivityScenario.launch(PermissionSettingsActivity::class.java).use {
            // On until the user turns it off; each change is stored at once.
            compose.onNode(isToggleable()).assertIsOn().performSemanticsAction(SemanticsActions.OnClick)
            // The default of true means a missing key would fail here; false proves the change was
            // written.
            assertEquals(false, common.AppStorage.prefs.getBoolean("location_notification", true))
            // assertIsOff throws until the switch recomposes; runCatching turns that into a
            // retryable false.
            Host.waitFor { runCatching { compose.onNode(isToggleable()).assertIsOff() }.isSuccess }
        }
    }

    /**
     * Returns false instead of failing when no node shows the text, so it can serve as a wait
     * condition.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Taps [text]'s node through its click action (the page scrolls past the test screen's bottom). */
    private fun tap(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    /** The main screen's 我的 tab, once it shows [phone] (the user's name) as logged in. */
    private fun myTab(phone: String): ActivityScenario<MainActivity> {
        Host.backend
        // Logged in before the main screen starts, so its first load sees this user.
        Host.logIn(phone)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        tap("我的")
        // The phone shows as the name only after the user has been loaded.
        Host.waitFor { shows(phone) }
        return scenario
    }

    @Test
    fun fromTheLauncherMyTabShowsTheUserAndLoggedOutItsHeaderOpensTheLogin() {
        // The visit is stored first, so the launcher goes straight to the main screen and skips
        // the guide.
        runBlocking(Dispatchers.IO) { DataStores.getDataStore(Host.app).updateData { it.toBuilder().setHasVisited(true).build() } }
        Host.backend
        Host.logIn("13800000032")
        // The launcher activity only forwards; its started intent is taken and the scenario closed
        // at once.
        val main = ActivityScenario.launch<Activity>(Host.launcherIntent()).use { Host.nextStarted() }
        // The recorded intent is launched by hand, so MainActivity runs with the extras the
        // launcher gave it.
        ActivityScenario.launch<MainActivity>(main).use {
            tap("我的")
            Host.waitFor { shows("13800000032") }
            // The page's own refresh of the user is let answer first, so it can't store the user again after the logout.
            Host.settle()
            tap("退出登录")
            Host.waitFor { shows("确认退出登录吗？") }
            tap("确认")
            Host.waitFor { shows("点击登录") }
            tap("点击登录")
            // Logged out, the header row only opens the login page.
            assertEquals(LoginActivity::class.java.name, Host.nextStarted().component!!.className)
        }
    }

    @Test
    fun shareWithFriendsOpensMyInviteQrOnMyCode() {
        myTab("13800000033").use {
            tap("分享好友")
            val opened = Host.nextStarted()
            assertEquals(MyInviteQRActivity::class.java.name, opened.component!!.className)
            // The QR content is exactly the invite code the backend holds for this user.
            assertEquals(Host.backend.userByPhone("13800000033").inviteCode(), opened.getStringExtra("qrCodeContent"))
        }
    }

    @Test
    fun refundOpensTheChatNamedAfterTheUser() {
        Settings.Secure.putString(Host.app.contentResolver, Settings.Secure.ANDROID_ID, "device-8")
        myTab("13800000034").use {
            tap("申诉退款")
            Host.waitFor { ChatSdk.launcher.startedCallback != null }
            // A different tag from the settings page's contact entry, along with the logged-in
            // user's phone in the name.
            assertEquals(11, ChatSdk.launcher.startedCallback.tag)
            assertEquals("13800000034(yingyongbao)", ChatSdk.launcher.startedVisitor.name)
            assertNotEquals(ChatConfigStore.builder.titleColor, ChatConfigStore.builder.titleTextColor)
        }
    }

    @Test
    fun permissionSettingsOpensTheGuide() {
        myTab("13800000035").use {
            tap("权限设置")
            assertEquals(PermissionSettingsActivity::class.java.name, Host.nextStarted().component!!.className)
        }
    }

    @Test
    fun aNonMembersCallForHelpAndTheVipCardOpenTheMembershipPage() {
        myTab("13800000036").use {
            tap("一键求助")
            // nextStarted consumes each recorded intent, so the second check sees only the start
            // made by the VIP card.
            assertEquals(MembershipActivity::class.java.name, Host.nextStarted().component!!.className)
            tap("开通会员享受VIP权益")
            assertEquals(MembershipActivity::class.java.name, Host.nextStarted().component!!.className)
        }
    }

    @Test
    fun aMembersCallForHelpWithoutAnEmergencyContactAsksToSetOneInTheFriendsList() {
        val me = Host.backend.loginForTest("13800000038")
        val order = Host.api(me, "POST", "user/orders", """{"vipId":1,"autoPay":false,"payPlatform":"alipay","payTradeType":"NATIVE"}""")
        Host.backend.markOrderPaid(order.asJsonObject["transactionId"].asString)
        myTab("13800000038").use {
            // Waits until the page shows membership; tapped earlier, the call for help would take
            // the non-member path.
            Host.waitFor { shows("已开通会员") }
            tap("一键求助")
            Host.waitFor { shows("请先设置好友为紧急联系人") }
            tap("去设置")
            assertEquals(FriendsActivity::class.java.name, Host.nextStarted().component!!.className)
        }
    }

    @Test
    fun theVersionRowSaysLatestUntilTheServerAnnouncesANewerVersionThenOpensTheDownload() {
        myTab("13800000037").use {
            tap("版本")
            // Nothing newer is announced yet, so the row only shows a toast.
            assertEquals("当前版本已经是最新", ShadowToast.getTextOfLatestToast())
            Host.backend.announceVersion(10201)
            // The app info is fetched again by hand so the app learns of the announced version
            // without waiting.
            runBlocking { (Host.component.systemRepository.get() as AppInfoRepository).fetchAppInfo() }
            // The row is tapped on every poll until it starts an activity; peek leaves the intent
            // for nextStarted below.
            Host.waitFor {
                tap("版本")
                shadowOf(Host.app).peekNextStartedActivity() != null
            }
            val opened = Host.nextStarted()
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The download page is opened in a viewer on the base url, naming this app's package.
            assertEquals(Endpoints.baseUrl + "/share/download?package_name=" + Host.app.packageName, opened.dataString)
        }
    }
}
