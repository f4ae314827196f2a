/*
 * Checks pull to refresh on the friends list. B's list starts empty. A then adds B through a
 * direct API call made with A's token, and only a drag down on the list brings A in. After the
 * reload, the header returns to its idle text.
 */
package com.seltania.lvxingzong

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.FriendsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Friends: pull to refresh. A class of its own, so a JVM of its own: the refresh header's settling
 * could keep the next test's screen from getting idle when it shared FriendsTest's JVM.
 */
@RunWith(AndroidJUnit4::class)
class FriendsPullTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun pullingTheListDownReloadsIt() {
        val a = "13800000006"
        val b = "13900000006"
        Host.backend
        // Start-up requests finish before B logs in.
        Host.settle()
        Host.logIn(b)
        val store = MainApplication.instance!!.shareModel.first
        // shareModel.first holds the current user's info; its invite arrives after the login, so
        // the test waits for it.
        Host.waitFor { (store.current as ResUserInfo?)?.invite != null }
        val code = (store.current as ResUserInfo).invite!!.qrCodeContent
        ActivityScenario.launch(FriendsActivity::class.java).use {
            // The first screen of a run composes slowly on a loaded machine: up to 60 s.
            runCatching { Host.waitFor { shows("暂无关注的人") } }
            Host.waitFor { shows("暂无关注的人") }
            // The list shows empty before its first load answers: that load is let finish first.
            Host.settle()
            // A adds B by B's invite code on A's own phone; B's list learns of it on a pull.
            Host.api(Host.backend.loginForTest(a), "POST", "user/friends/inviters/$code")
            // A slow pull well past the header, a frame between moves as on a phone.
            val empty = compose.onNodeWithText("暂无关注的人")
            // The drag presses at the center of the empty text, then makes six moves of 50 px, 300
            // px in all, letting the UI go idle after each so that every move gets a frame.
            empty.performTouchInput { down(center) }
            repeat(6) {
                empty.performTouchInput { moveBy(Offset(0f, 50f)) }
                compose.waitForIdle()
            }
            empty.performTouchInput { up() }
            // The reload brought A in, and the row shows A's phone number.
            Host.waitFor { shows(a) }
            // The header settles back once the reload is done.
            Host.waitFor { shows("下拉可以刷新") }
        }
    }
}
