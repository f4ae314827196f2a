/*
 * Exercises MessagesActivity with two users. A invites B through the app's own Retrofit FriendApi,
 * and B is then logged in to see the request. The request is answered through the card's button
 * and its confirm dialog. Results are checked both on screen and directly on Host.backend: friend
 * lists, unread counts and A's notices.
 */
package com.seltania.lvxingzong.message

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.data.api.FriendApi
import com.seltania.lvxingzong.data.api.MessageApi
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.MessagesActivity
import kotlinx.coroutines.runBlocking
import network.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 16-17: B sees A's friend request under 好友消息, accepts or rejects it; read notices leave the unread count. */
@RunWith(AndroidJUnit4::class)
class MessagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // Host.logIn asks the backend for a code before it reads one, so the backend is started first.
    @Before
    fun startBackend() {
        Host.backend
    }

    /**
     * The app's own Retrofit instance from its component, so calls made here go through the same
     * client as the screens; the cast gives it the Retrofit type.
     */
    private val retrofit get() = Host.component.retrofit.get() as retrofit2.Retrofit

    /** Host.waitFor for up to 30 s: the first screen of a run composes slowly on a loaded machine. */
    private fun waitLong(condition: () -> Boolean) {
        // The first two tries may time out without failing the test. Only a failure on the third
        // try propagates.
        repeat(2) { runCatching { Host.waitFor(condition) } }
        Host.waitFor(condition)
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * runBlocking lets the suspend call be used inside Host.waitFor conditions and assertions.
     */
    private fun unreadFriendNotices() = runBlocking { retrofit.create(MessageApi::class.java).unreadMessageCount().data.friend }

    /** B signs up; A invites B through the app's FriendApi; then B is logged in and opens the messages. */
    private fun requestFromAToB(a: String, b: String): ActivityScenario<MessagesActivity> {
        // Order of logins: B first, so B's account exists to be invited. Then A, to send the
        // invite. Then B again, to count B's notices and open B's messages.
        Host.logIn(b)
        Host.logIn(a)
        runBlocking { retrofit.create(FriendApi::class.java).invite(b).requireSuccess(::ApiException) }
        Host.logIn(b)
        // Exactly one unread friend notice before the screen opens, so a later drop to zero can
        // only come from the screen reading it.
        assertEquals(1, unreadFriendNotices())
        val scenario = ActivityScenario.launch(MessagesActivity::class.java)
        waitLong { shows("$a 请求添加您为好友") }
        compose.onNodeWithText("好友消息").assertExists()
        return scenario
    }

    /** Clicks the card's [button], then the same button in the confirm dialog. */
    private fun confirm(button: String) {
        compose.onNodeWithText(button).performClick()
        // Two nodes with the label mean the dialog is up, one on the card and one in the dialog;
        // onLast then takes the dialog's.
        Host.waitFor { compose.onAllNodesWithText(button).fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText(button).onLast().performClick()
    }

    @Test
    fun acceptingARequestMakesBothFriendsAndReadingClearsTheUnreadCount() {
        val a = "13800008001"
        val b = "13800008002"
        requestFromAToB(a, b).use {
            // Opening the list alone marks the notice read, before any answer is given.
            Host.waitFor { unreadFriendNotices() == 0 }
            confirm("接受")
            // Both directions are checked. Equality with a one-element list also rules out a
            // duplicate entry.
            Host.waitFor { Host.backend.friendsOf(b) == listOf(a) }
            assertEquals(listOf(b), Host.backend.friendsOf(a))
        }
    }

    @Test
    fun rejectingARequestLeavesThemStrangers() {
        val a = "13800008003"
        val b = "13800008004"
        requestFromAToB(a, b).use {
            confirm("拒绝")
            // A is told of the refusal by a system notice; no friendship is made.
            Host.logIn(a)
            // Runs as A after the login above, polling A's messages until one contains 已拒绝.
            Host.waitFor { runBlocking { retrofit.create(MessageApi::class.java).getMessages(0, 10, 2).data }.any { it.content.contains("已拒绝") } }
            assertTrue(Host.backend.friendsOf(a).isEmpty())
            assertTrue(Host.backend.friendsOf(b).isEmpty())
        }
    }

    @Test
    fun anEmptyTabShowsTheEmptyState() {
        Host.logIn("13800008005")
        ActivityScenario.launch(MessagesActivity::class.java).use {
            // waitLong because this is the test's first screen. The opening tab's empty state is
            // checked before switching to 系统消息.
            waitLong { shows("暂无数据") }
            compose.onNodeWithText("系统消息").performClick()
            Host.waitFor { shows("暂无数据") }
        }
    }
}
