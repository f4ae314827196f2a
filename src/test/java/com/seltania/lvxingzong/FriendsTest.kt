package com.seltania.lvxingzong

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.FriendRepositoryImpl
import app.dialog.ConfirmDialogState
import app.dialog.QrCodeBitmapTask
import app.follow.deleteFriendFlowCoroutine
import app.follow.remarkFriendCoroutine
import app.follow.setEmergencyContactCoroutine
import app.invite.LoadSearchResultsCoroutine
import app.invite.SearchPersonResult
import app.invite.SendFriendRequestCoroutine
import app.login2.PhoneNumberSource
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.seltania.lvxingzong.data.api.FriendApi
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.net.HttpURLConnection
import java.net.URL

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
        MainApplication.accessToken = null
        val until = System.currentTimeMillis() + 1000
        Host.waitFor { System.currentTimeMillis() > until }
    }

    /**
     * Host.logIn, again when a 401 of an older request (start-up, the previous user) drops the new
     * token while the profile loads: the app's interceptor clears the token on any 401.
     */
    private fun logIn(phone: String) {
        repeat(2) { runCatching { Host.logIn(phone) }.onSuccess { return } }
        Host.logIn(phone)
    }

    /** Leaves no session behind for the next test class (the token is a static). */
    @After
    fun logOut() {
        MainApplication.accessToken = null
    }

    private fun users(n: Int) {
        a = "1380000000$n"
        b = "1390000000$n"
    }

    private fun inviteCode(): String {
        val store = MainApplication.instance!!.shareModel.first
        Host.waitFor { (store.current as ResUserInfo?)?.invite != null }
        return (store.current as ResUserInfo).invite!!.qrCodeContent
    }

    private val friends get() = Host.component.friendRepository.get() as FriendRepositoryImpl

    /** Decodes a code from a bitmap the way the scanner's gallery path does (zxing core). */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** A's invite QR as the app draws it (QrCodeBitmapTask, 250 px, quiet zone of 2 modules). */
    private fun qrOf(code: String): Bitmap {
        val state: MutableState<Bitmap?> = mutableStateOf(null)
        @Suppress("UNCHECKED_CAST")
        val task = QrCodeBitmapTask(250, 2, state, code, null) as suspend CoroutineScope.() -> Unit
        runBlocking { task() }
        return state.value!!
    }

    /** B adds A by the code read back from A's QR image. */
    private fun beFriends(): String {
        Host.backend
        logIn(a)
        val code = inviteCode()
        logIn(b)
        runBlocking { FriendViewModel(friends).addFriend(decode(qrOf(code))) }
        return code
    }

    @Test
    fun myInviteQrSavesTheCardAndSharesItToWeChat() {
        users(1)
        Host.backend
        logIn(a)
        inviteCode()
        shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        with(MainApplication) { MainApplication.instance!!.initSdks() }
        ActivityScenario.launch(MyInviteQRActivity::class.java).use { scenario ->
            compose.onNodeWithText("保存图片").assertExists()
            // Robolectric draws nothing on its own: the card is recorded when the window is drawn.
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            }
            compose.onNodeWithText("保存图片").performClick()
            Host.waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
            val uri = Host.app.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null
            )!!.use { it.count }
            assertTrue(uri > 0)
            compose.onNodeWithText("分享到微信").performClick()
            Host.waitFor { com.tencent.mm.opensdk.openapi.WXAPIFactory.sentRequests().isNotEmpty() }
        }
    }

    @Test
    fun theInviteQrReadsBackAsTheCodeThatMakesFriends() {
        users(2)
        val code = beFriends()
        assertEquals(code, decode(qrOf(code)))
        assertEquals(listOf(a), Host.backend.friendsOf(b))
        // The list reloads after the add.
        assertEquals(a, friends.friendsFlow.value.single().friendName.ifEmpty { a })
    }

    @Test
    fun searchingAPhoneFindsTheUserAndTheRequestReachesThem() {
        users(3)
        Host.backend.loginForTest(b)
        logIn(a)
        val search = SearchFriendViewModel(
            (Host.component.retrofit.get() as Retrofit).create(FriendApi::class.java)
        )
        val loading = mutableStateOf(false)
        val query = mutableStateOf(b)
        val results = mutableStateOf<List<SearchPersonResult>>(emptyList())
        runBlocking { LoadSearchResultsCoroutine(search, Host.app, loading, query, results) }
        assertTrue(results.value.single().exist)
        var sent = false
        runBlocking { SendFriendRequestCoroutine(search, results.value.single().phone, { sent = true }, Host.app, loading) }
        assertTrue(sent)
        // B sees the friend-apply notice.
        val token = Host.backend.loginForTest(b)
        val c = URL(Host.backend.baseUrl() + "/api/user/notices?start=0&limit=10&genre=1").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        assertTrue(c.inputStream.bufferedReader().readText().contains("friendApply"))
    }

    @Test
    fun theSheetRenamesSetsTheEmergencyContactAndDeletes() {
        users(4)
        beFriends()
        val vm = FriendViewModel(friends)
        val dialog = ConfirmDialogState(false).apply { setLoading(true) }
        runBlocking { remarkFriendCoroutine(vm, friends.friendsFlow.value.single(), PhoneNumberSource("妈妈"), dialog, Host.app) }
        assertFalse(dialog.loading.value)
        runBlocking { setEmergencyContactCoroutine(vm, friends.friendsFlow.value.single(), Host.app) }
        runBlocking { vm.loadFriends() }
        val friend = friends.friendsFlow.value.single()
        assertEquals("妈妈", friend.friendName)
        assertTrue(friend.emergencyContact)
        dialog.setLoading(true)
        runBlocking { deleteFriendFlowCoroutine(vm, friend, dialog, Host.app) }
        assertTrue(friends.friendsFlow.value.isEmpty())
        assertTrue(Host.backend.friendsOf(b).isEmpty())
    }
}
