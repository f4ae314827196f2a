/*
 * When the broadcast arrives, registers the app's WeChat id again through the application's API
 * object. If that object is still null, nothing happens.
 */
package com.seltania.lvxingzong

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import config.AppConfig

/** WeChat asks apps to register again when it refreshes (ACTION_REFRESH_WXAPP). */
class WxRefreshReceiver(private val application: MainApplication) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        application.wxApi?.registerApp(AppConfig.wxAppId())
    }
}
