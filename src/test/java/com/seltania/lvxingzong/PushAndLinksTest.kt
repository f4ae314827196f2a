/*
 * Robolectric tests for entry points other software triggers: a WeChat refresh broadcast, a
 * custom-scheme link handled by ThirdLaunchActivity, and an opened push notification. Each test
 * fires the entry point directly and checks its visible effect: the registration count
 * WXAPIFactory keeps, the activities started, or only that no exception is thrown.
 */
package com.seltania.lvxingzong

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import cn.jpush.android.api.NotificationMessage
import com.seltania.lvxingzong.base.push.MyJPushMessageService
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.SplashActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import datastore.DataStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The parts the app registers for the system and other apps: push services, WeChat's refresh, links. */
@RunWith(AndroidJUnit4::class)
class PushAndLinksTest {
    @Test
    fun weChatsRefreshBroadcastRegistersTheAppAgain() {
        // A returning user: the app starts its SDKs, WeChat among them, once it reads the visit.
        runBlocking(Dispatchers.IO) { DataStores.getDataStore(Host.app).updateData { it.toBuilder().setHasVisited(true).build() } }
        // Polled so the broadcast is sent only once MainApplication reports itself initialized.
        Host.waitFor { (Host.app as MainApplication).initialized }
        // Counted first, so exactly one new registration must follow the broadcast.
        val before = WXAPIFactory.registrations().size
        Host.app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        Host.waitFor { WXAPIFactory.registrations().size == before + 1 }
    }

    @Test
    fun aLinkWithNoScreenAliveOpensTheNamedScreenThenTheSplash() {
        // No screen alive, as in a fresh process (the count is static; other tests' screens may linger).
        MainApplication.launchState = 0
        // setPackage keeps the link inside this app; userId must come through to the opened screen
        // unchanged.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lvxingzong://messages?userId=12")).setPackage(Host.app.packageName)
        ActivityScenario.launch<ThirdLaunchActivity>(link).use { scenario ->
            // Robolectric hands back the most recently started activity first.
            val (splash, opened) = listOf(Host.nextStarted(), Host.nextStarted())
            // Checked by name, since the screen named by the link is started from the link's host.
            assertEquals("com.seltania.lvxingzong.ui.activities.MessagesActivity", opened.component!!.className)
            assertEquals("12", opened.getStringExtra("userId"))
            assertEquals(SplashActivity::class.java.name, splash.component!!.className)
            // ThirdLaunchActivity finishes itself once it has started the two screens.
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
    }

    @Test
    fun anOpenedNotificationIsHandled() {
        // The push SDK calls this when the user taps a notification; it must not throw.
        Robolectric.setupService(MyJPushMessageService::class.java).onNotifyMessageOpened(Host.app, NotificationMessage())
    }
}
