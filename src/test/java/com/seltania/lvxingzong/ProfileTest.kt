package com.seltania.lvxingzong

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.launcher.SettingsLauncher
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.FeedbackActivity
import com.seltania.lvxingzong.ui.activities.WebViewActivity
import config.Endpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Profile and settings: feedback, the agreement page. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun feedbackTextReachesTheServerAndABlankOneIsRefused() {
        val before = Host.backend.feedbacks().size
        Host.logIn("13800000026")
        ActivityScenario.launch(FeedbackActivity::class.java).use {
            compose.onNodeWithText("提交").performClick()
            compose.waitForIdle()
            assertEquals("请填写您的问题", ShadowToast.getTextOfLatestToast())
            compose.onNodeWithText("请输入您的问题").performTextInput("定位不准")
            compose.onNodeWithText("提交").performClick()
            Host.waitFor { Host.backend.feedbacks().size == before + 1 }
            assertEquals("定位不准", Host.backend.feedbacks().last().content())
            assertEquals("13800000026", Host.backend.feedbacks().last().phone())
        }
    }

    @Test
    fun theUserAgreementOpensTheWebPageOnItsUrl() {
        // SettingsLauncher 18 is the settings row 用户协议.
        ActivityScenario.launch(FeedbackActivity::class.java).use { scenario ->
            scenario.onActivity { SettingsLauncher(it, 18).invoke() }
            val opened = Host.nextStarted()
            assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
            assertEquals(Endpoints.baseUrl + "/protocol/user", opened.getStringExtra("url"))
            ActivityScenario.launch<WebViewActivity>(opened).use { web ->
                web.onActivity { assertTrue(it.getBinding().webView.url!!.endsWith("/protocol/user")) }
            }
        }
    }
}
