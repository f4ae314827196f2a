/*
 * Runs once at app startup through androidx.startup, before other components, to set up shared
 * preferences storage and the Baidu map and location SDKs. It stores the private "ESF" preferences
 * in AppStorage and records privacy consent for both SDKs. It then initializes the map SDK and
 * gives the same API key to the map and location clients.
 */
package com.seltania.lvxingzong

import android.content.Context
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import common.AppStorage
import sdk.getBaiduApiKey
import androidx.startup.Initializer

class AppDataInitStartup : Initializer<Any> {
    override fun create(context: Context): Any {
        AppStorage.prefs = context.getSharedPreferences("ESF", Context.MODE_PRIVATE)
        SDKInitializer.setAgreePrivacy(context.applicationContext, true)
        LocationClient.setAgreePrivacy(true)
        val appContext = context.applicationContext
        try {
            SDKInitializer.initialize(appContext)
            val apiKey = appContext.getBaiduApiKey()
            SDKInitializer.setApiKey(apiKey)
            LocationClient.setKey(apiKey)
        } catch (e: BaiduMapSDKException) {
            // 地图 SDK 初始化失败时忽略
        }
        // Sits outside the try, so the GCJ02 coordinate type is set even when initialization or
        // key setup threw.
        SDKInitializer.setCoordType(CoordType.GCJ02)
        return true
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> {
        return emptyList()
    }
}
