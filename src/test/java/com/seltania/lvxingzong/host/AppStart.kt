/*
 * Runs the app from its launcher intent, through every activity the app starts in turn, until
 * MainActivity shows. On each screen it swipes through the first-run guide, taps the guide's last
 * button, and saves a PNG of each activity as it appears. The loop ends when no new activity
 * starts within Host.nextStarted's 30 s or MainActivity has been shown. Screens are numbered in
 * the order they were shown.
 */
package com.seltania.lvxingzong.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app on Robolectric as a phone runs it. With the backend
 * stand-in up, it sends the manifest's launcher intent, starts each activity the app asks for,
 * taps through the first-run guide as a user would, and saves a PNG of each screen shown under
 * target/screens/. It is not one of the tests (the build leaves it out of `mvn verify`).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Created when the test instance is made, relative to the working directory.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    /**
     * Numbers the files: the third screen shown, if it is MainActivity, saves as
     * 03-MainActivity.png.
     */
    private var shown = 0

    private fun save(activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the decor view into a bitmap the size of the window.
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shown, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    private fun show(intent: Intent): ActivityScenario<Activity> =
        ActivityScenario.launch<Activity>(intent).also { scenario ->
            Host.waitFor { true }
            scenario.onActivity { save(it) }
        }

    @Test
    fun start() {
        println("backend stand-in: " + Host.backend.baseUrl())
        var scenario = show(Host.launcherIntent())
        while (true) {
            // The guide's last page has the button that leads on; a user swipes to it and taps.
            repeat(3) {
                // Swipes only while neither the button shows nor an activity is pending, at most
                // three times per screen. A failed swipe is ignored.
                if (compose.onAllNodesWithText("立即体验").fetchSemanticsNodes().isEmpty() && shadowOf(Host.app).peekNextStartedActivity() == null) {
                    runCatching { compose.onRoot().performTouchInput { swipeLeft() } }
                }
            }
            compose.onAllNodesWithText("立即体验").fetchSemanticsNodes().takeIf { it.isNotEmpty() }?.let {
                // Saves the guide's last page before the tap leaves it.
                scenario.onActivity { activity -> save(activity) }
                compose.onAllNodesWithText("立即体验")[0].performClick()
            }
            // nextStarted throws after 30 s with nothing started, and that ends the loop.
            val next = runCatching { Host.nextStarted() }.getOrNull() ?: break
            scenario.close()
            scenario = show(next)
            // Stops once MainActivity has been shown and saved.
            if (next.component?.className == MainActivity::class.java.name) break
        }
        scenario.close()
    }
}
