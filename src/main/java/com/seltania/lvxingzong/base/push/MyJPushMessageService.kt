/*
 * Receives JPush callbacks; when the user opens a notification, the message is only logged under
 * the JPush tag.
 */
package com.seltania.lvxingzong.base.push

import android.content.Context
import android.util.Log

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

class MyJPushMessageService : JPushMessageService() {
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.d("JPush", "onNotifyMessageOpened $message")
    }
}
