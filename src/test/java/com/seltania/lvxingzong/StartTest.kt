/*
 * Robolectric tests of the launch path a phone takes: the launcher activity is resolved from the
 * manifest, launched, and the intent it starts is read back and launched in turn. Local helpers
 * poll the main looper against a 10 s wall-clock deadline, consume started intents in order, and
 * read the session straight from its protobuf file. Tests cover the first-run guide, later starts
 * and the double back press that leaves.
 */
package com.seltania.lvxingzong

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.ui.activities.GreetingActivity
import app.auth.UserDataStore
import app.bootstrap.ClientInfo
import com.seltania.lvxingzong.host.Host
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import datastore.DataStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The app starts as a phone starts it: the manifest's launcher activity, then its own navigation. */
@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The same application every scenario runs in, so shadowOf(app) sees each activity start.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun launcherIntent(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! fails the test if the manifest declares no launcher activity for this package.
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(app, info.name)
    }

    /** Runs the main looper on, as time passes, until [condition] holds (at most 10 s). */
    private fun waitFor(condition: () -> Boolean) {
        // Wall-clock time, so the limit holds even while looper time is advanced faster.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not met in 10 s" }
            // Each round moves the main looper 100 ms of simulated time, firing due posts and
            // delays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives background threads time to post their results to the looper.
            Thread.sleep(20)
        }
    }

    /** Waits for the app to start its next activity and returns that intent. */
    private fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Peek does not remove the intent; reading nextStartedActivity does, so each call returns
        // the next start.
        return shadowOf(app).nextStartedActivity
    }

    /** The session as the app's DataStore has written it to its file (not through the DataStore). */
    private fun storedSession(): ClientInfo {
        val file = File(app.filesDir, "datastore/client_info.pb")
        // A missing file reads as the default instance, where hasVisited is false.
        return if (file.exists()) file.inputStream().use { ClientInfo.parseFrom(it) } else ClientInfo.getDefaultInstance()
    }

    @Test
    fun firstStartShowsTheGuideThenTheMainScreenAndRemembersTheVisit() {
        // The launcher activity is closed as soon as it has started the guide.
        val guide = ActivityScenario.launch<android.app.Activity>(launcherIntent()).use { nextStarted() }
        assertEquals(GreetingActivity::class.java.name, guide.component!!.className)

        val greeting = ActivityScenario.launch<GreetingActivity>(guide)
        // Two left swipes come before the 立即体验 button is tapped.
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.onNodeWithText("立即体验").performClick()
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The default of 0 makes this fail if the extra is missing.
        assertEquals(1, main.getIntExtra("delay", 0))
        // The guide stores the visit on its own; it is in the DataStore's file soon after.
        waitFor { storedSession().hasVisited }
        // Closed by hand, since this scenario was not opened in a use block.
        greeting.close()
    }

    @Test
    fun laterStartsGoStraightToTheMainScreen() {
        // Written through the DataStore before launch, so the launcher reads a returning user.
        runBlocking(Dispatchers.IO) { DataStores.getDataStore(app).updateData { it.toBuilder().setHasVisited(true).build() } }
        val next = ActivityScenario.launch<android.app.Activity>(launcherIntent()).use { nextStarted() }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        ActivityScenario.launch<MainActivity>(next).use {
            compose.onAllNodesWithText("守护").onFirst().assertExists()
            // The main screen syncs the stored preferences once for its model, also when it is recreated.
            val store = Host.component.sessionStore.get() as UserDataStore
            // The count after the first sync; recreate must not add another.
            val syncs = store.pending.size
            it.recreate()
            compose.onAllNodesWithText("守护").onFirst().assertExists()
            assertEquals(syncs, store.pending.size)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesTheApp() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.onBackPressed() }
            // The first press only shows the toast and leaves the activity running.
            assertEquals("再按一次返回退出应用", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { assertFalse(it.isFinishing) }
            // After 2 s the first press no longer counts.
            waitFor { ShadowToast.shownToastCount() == 1 }
            // 2,100 ms of looper time passes, beyond the 2 s window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            scenario.onActivity { it.onBackPressed() }
            scenario.onActivity { assertFalse(it.isFinishing) }
            // The window had run out, so this press counts as a new first press and shows the
            // toast again.
            assertEquals(2, ShadowToast.shownToastCount())
            scenario.onActivity { it.onBackPressed() }
            // This third press falls within 2 s of the second, so the activity finishes.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
