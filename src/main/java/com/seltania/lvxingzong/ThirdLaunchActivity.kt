/*
 * Passes any incoming link URI to DeepLinkHandler. A failure there is printed and does not block
 * the rest. It then opens SplashActivity only when launchState is 0, and finishes with no
 * transition animation.
 */
package com.seltania.lvxingzong

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.seltania.lvxingzong.ui.activities.SplashActivity
import common.DeepLinkHandler

// 跳板界面：处理外部链接后按需打开启动页
class ThirdLaunchActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val uri: Uri? = intent.data
            if (uri != null) DeepLinkHandler.handle(this, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (MainApplication.launchState == 0) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
        finish()
        // Zero for both animations makes this pass-through screen close without a visible
        // transition.
        overridePendingTransition(0, 0)
    }
}
