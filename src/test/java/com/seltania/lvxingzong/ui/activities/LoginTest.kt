/*
 * Drives LoginActivity's Compose form against Host.backend, reading codes and captchas straight
 * from the backend. A login is confirmed by three signs: MainApplication.accessToken, the session
 * DataStore file parsed as ClientInfo, and the activity finishing with RESULT_OK. The countdown
 * and cancellation cases build AuthViewModel or LoginLambda directly and move the main Looper's
 * clock by hand. Logout and unregister run the profile's dialog actions on a ConfirmDialogState.
 * Every test starts with the token cleared and the backend up.
 */
package com.seltania.lvxingzong.ui.activities

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth.AppInfoRepository
import app.auth.AuthRepository
import app.auth.DataRepository
import app.bootstrap.ApplicationComponent
import app.bootstrap.ClientInfo
import app.dialog.ConfirmDialogState
import app.follow.LogoutDialogAction
import app.login2.LoginLambda
import app.login2.LoginStep
import app.login2.LoginUiState
import app.login2.TextState
import app.ui.profile.UnregisterConfirmAction
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import common.AppStorage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Logging in on LoginActivity in each way it offers, and the account jobs around it, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class LoginTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun loggedOut() {
        // Cleared so each test starts logged out, whatever an earlier test left behind.
        MainApplication.accessToken = null
        Host.backend
    }

    /** The session as the app's DataStore wrote it to its file. */
    private fun storedSession(): ClientInfo {
        val file = File(Host.app.filesDir, "datastore/client_info.pb")
        // Before the file exists, the default instance is returned, whose string fields are empty.
        // Waits on the token or phone then simply keep polling.
        return if (file.exists()) file.inputStream().use { ClientInfo.parseFrom(it) } else ClientInfo.getDefaultInstance()
    }

    /** The result code the page closed with, once it has. */
    private fun finished(scenario: ActivityScenario<LoginActivity>): Int {
        lateinit var activity: LoginActivity
        // The reference is kept so the wait below can poll isFinishing from outside onActivity.
        scenario.onActivity { activity = it }
        Host.waitFor { activity.isFinishing }
        // The value the activity passed to setResult before finishing.
        return shadowOf(activity).resultCode
    }

    private fun loggedIn() = !MainApplication.accessToken.isNullOrEmpty()

    private fun agreeAndLogIn() {
        // The form's only toggleable node, the agreement box; onNode fails unless exactly one node
        // matches.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("登录").performClick()
    }

    private fun requestCode(phone: String) {
        compose.onNodeWithText("请输入11位手机号码").performTextInput(phone)
        compose.onNodeWithText("获取验证码").performClick()
        // The code is on its way once the form counts down to the next one.
        Host.waitFor { compose.onAllNodesWithText("验证码已发送，请稍后再试").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun smsCodeLoginOfANewPhoneEndsLoggedInWithTheTokenStored() {
        val phone = "13800000001"
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            requestCode(phone)
            compose.onNodeWithText("请输入验证码").performTextInput(Host.backend.lastCode(phone))
            agreeAndLogIn()
            // The in-memory token and the DataStore copy must both be set and must agree.
            Host.waitFor { loggedIn() && storedSession().profile.accessToken == MainApplication.accessToken }
            assertEquals(Activity.RESULT_OK, finished(scenario))
            assertEquals(phone, storedSession().phone)
            // The profile cached in prefs must mention the phone. The empty default makes the
            // check fail when no profile is cached.
            assertTrue(AppStorage.prefs.getString("user_profile", "")!!.contains(phone))
            assertNotNull(Host.backend.userByPhone(phone))
        }
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        val phone = "13800000002"
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            requestCode(phone)
            // Any code other than the real one: if the real code is 000000, 111111 is sent,
            // otherwise 000000.
            val wrong = if (Host.backend.lastCode(phone) == "000000") "111111" else "000000"
            compose.onNodeWithText("请输入验证码").performTextInput(wrong)
            agreeAndLogIn()
            Host.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
            assertFalse(loggedIn())
            // A failed login leaves the page open.
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }

    /** The login form's view model, as the app's graph makes it. */
    private fun authModel() = AuthViewModel(
        Host.component.authRepository.get() as AuthRepository, Host.component.sessionStore.get() as DataRepository
    )

    @Test
    fun aVoiceCodeDuringTheSmsCountdownRestartsTheOneCountdown() {
        val phone = "13800000107"
        // Built directly rather than through the activity, so its countdown state can be sampled
        // without a screen.
        val model = authModel()
        val clock = shadowOf(Looper.getMainLooper())
        runBlocking { model.requestCode(phone) }
        // 10.5 s into the SMS countdown, the voice request restarts it, so it reads 60 again
        // rather than about 50.
        clock.idleFor(Duration.ofMillis(10_500))
        runBlocking { model.submitCode(phone) }
        // Looked at every half second, the one countdown only goes down, from 60 to 0.
        var last = model.loginState.value
        assertEquals(60, last)
        // 130 half-second steps cover 65 s, more than the 60 s countdown. A second countdown
        // running alongside would show up as a value going up.
        repeat(130) {
            clock.idleFor(Duration.ofMillis(500))
            val now = model.loginState.value
            assertTrue("$last, then $now", now <= last)
            last = now
        }
        assertEquals(0, last)
    }

    @Test
    fun aLoginCancelledWhileItsRequestIsOnTheWayIsNoFailure() {
        val phone = "13800000108"
        val model = authModel()
        runBlocking { model.requestCode(phone) }
        // Unconfined: the login runs up to its request at once, and its cancellation resumes it here.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val loading = mutableStateOf(false)
        LoginLambda(
            scope, Host.app, true, model, TextState(phone), TextState(Host.backend.lastCode(phone)!!), TextState(), TextState(),
            {}, mutableStateOf(LoginUiState(mutableStateOf(true))), loading, mutableStateOf(LoginStep.VerifyCode), mutableStateOf(""),
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(null),
        ).invoke()
        // The login has reached its request and is suspended there, with loading set.
        assertTrue(loading.value)
        // Cleared so any toast found below can only come from the cancellation.
        ShadowToast.reset()
        scope.cancel()
        // Runs anything the cancellation posted to the main thread before looking for a toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInvalidPhoneIsRefusedByTheFormsOwnCheck() {
        ActivityScenario.launch(LoginActivity::class.java).use {
            // Seven digits, short of the eleven the field asks for.
            compose.onNodeWithText("请输入11位手机号码").performTextInput("1380000")
            compose.onNodeWithText("获取验证码").performClick()
            compose.waitForIdle()
            assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
            // Null shows that the backend never issued a code, so the form refused the phone
            // before sending any request.
            assertNull(Host.backend.lastCode("1380000"))
        }
    }

    @Test
    fun passwordAndCaptchaLogin() {
        val phone = "13800000003"
        // The password must exist on the backend before the form's password login can succeed.
        Host.backend.setPassword(phone, "secret123")
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            // Two minutes after a code went out, the form offers the password step.
            requestCode(phone)
            // Moves the main Looper 121 s, just past the two minutes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
            compose.onNodeWithText("收不到验证码？试试密码登录吧").performClick()
            Host.waitFor { compose.onAllNodesWithContentDescription("图形验证码").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("请输入密码").performTextInput("secret123")
            // The captcha's answer is read from the backend, keyed by the cookie of the last
            // captcha it served.
            compose.onNodeWithText("请输入验证码").performTextInput(Host.backend.captchaText(Host.backend.lastCaptchaCookie()))
            agreeAndLogIn()
            Host.waitFor { loggedIn() && storedSession().phone == phone }
            assertEquals(Activity.RESULT_OK, finished(scenario))
        }
    }

    @Test
    fun oneKeyLoginUnavailableFallsBackToTheCodeForm() {
        ActivityScenario.launch(LoginActivity::class.java).use {
            // With no device phone set, one-key login fails on its own. startsWith accepts any
            // text after the fixed message.
            Host.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("一键登录失败，请使用手机号登录。") == true }
            compose.onNodeWithText("获取验证码").assertExists()
            assertFalse(loggedIn())
        }
    }

    @Test
    fun oneKeyLoginWithAPhoneLogsIn() {
        val phone = "13800000004"
        // Gives the auth helper a phone plus a token the backend issued for it, so one-key login
        // completes with no input at all.
        PhoneNumberAuthHelper.setDevicePhoneForTest(phone, Host.backend.issueOneVerifyToken(phone))
        try {
            ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
                Host.waitFor { loggedIn() && storedSession().phone == phone }
                assertEquals(Activity.RESULT_OK, finished(scenario))
            }
        } finally {
            // Reset in finally so later tests get the failing one-key path again, even if this one
            // fails.
            PhoneNumberAuthHelper.setDevicePhoneForTest(null, null)
        }
    }

    @Test
    fun logOutClearsTheSession() {
        Host.logIn("13800000005")
        Host.waitFor { storedSession().profile.accessToken.isNotEmpty() }
        // Profile "退出登录" asks first; its confirm button runs AppCleanupAction.Logout.
        val dialog = ConfirmDialogState(false)
        LogoutDialogAction(dialog, 2).invoke()
        assertEquals("确认退出登录吗？", dialog.message.value)
        // Index 0 is the confirm button, which starts the logout.
        dialog.onButtonClick(0)
        Host.waitFor { !loggedIn() && storedSession().profile.accessToken.isEmpty() }
        // Logout also removes the cached profile from prefs and empties the shared model's current
        // value.
        assertNull(AppStorage.prefs.getString("user_profile", null))
        assertNull((Host.app as MainApplication).shareModel.first.current)
    }

    @Test
    fun unregisterRemovesTheAccount() {
        val phone = "13800000006"
        Host.logIn(phone)
        val component = Host.component
        val viewModel = UserViewModel(
            component.systemRepository.get() as AppInfoRepository, ApplicationComponent.provideUserApi(component)
        )
        val dialog = ConfirmDialogState(false)
        // 一键销户: a warning first, then its confirm deletes the account and logs out.
        UnregisterConfirmAction(dialog, CoroutineScope(Dispatchers.Main), viewModel, mutableStateOf(false)).invoke()
        assertEquals("注销将删除用户的会员权限和数据", dialog.message.value)
        dialog.onButtonClick(0)
        // Waits for the success message before the account is checked on the backend.
        Host.waitFor { dialog.message.value == "您的账号已经成功注销" }
        assertNull(Host.backend.userByPhone(phone))
        Host.waitFor { !loggedIn() && storedSession().profile.accessToken.isEmpty() }
    }
}
