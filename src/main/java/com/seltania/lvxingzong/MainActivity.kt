/*
 * Hosts the main screen, with a press-back-twice-to-exit rule and device-identifier SDK setup at
 * creation. onCreate starts the entry animation and replaces the shared LocationTracker with one
 * bound to this activity. It then initializes the MdidSdkHelper certificate, timeout and SDK in
 * that order, with oaidHelper passed to InitSdk. Each SDK call catches Error and prints it rather
 * than stopping onCreate. The logged duration is OaidHelper.endTime minus OaidHelper.startTime,
 * both static fields.
 */
package com.seltania.lvxingzong

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.bootstrap.ActivityState
import app.bootstrap.DefaultOptionsHolder
import app.bootstrap.InjectedActivity
import com.bun.miitmdid.core.MdidSdkHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.location.LocationTracker
import oaid.AppIdsUpdater
import oaid.OaidHelper

@AndroidEntryPoint
class MainActivity : InjectedActivity(0), AppIdsUpdater {

    /**
     * Its resumed flag serves here as the "back pressed once" marker, and activity is the screen
     * that gets finished.
     */
    val backHelper = ActivityState(this)

    override fun onBackPressed() {
        // On the first press, the hint is shown, the flag is set, and a main-thread coroutine
        // clears it after 2000 ms. A second press inside that window finishes the activity.
        if (backHelper.resumed == false) {
            Toast.makeText(backHelper.activity, "再按一次返回退出应用", Toast.LENGTH_SHORT).show()
            backHelper.resumed = true
            CoroutineScope(Dispatchers.Main).launch { delay(2000); backHelper.resumed = false }
        } else {
            backHelper.activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startSpecAnimation(DefaultOptionsHolder.defaultOptions)
        LocationTracker.instance = LocationTracker(this)

        val oaidHelper = OaidHelper(this)
        OaidHelper.startTime = System.nanoTime()
        // Cert setup runs only while isCertInit is false. If InitCert throws, isCertInit stays
        // false, so the warning below is logged.
        if (!oaidHelper.isCertInit) {
            try {
                OaidHelper.startTime = System.nanoTime()
                oaidHelper.isCertInit = MdidSdkHelper.InitCert(
                    this, OaidHelper.loadCert(
                        this
                    )
                )
            } catch (error: Error) {
                error.printStackTrace()
            }
            if (!oaidHelper.isCertInit) {
                Log.w("OAIDHelper", "getDeviceIds: cert init failed")
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000.toLong())
        } catch (error: Error) {
            error.printStackTrace()
        }

        // Stays 0 if InitSdk throws, and 0 matches no branch, so it logs as an unknown code.
        var errCode = 0
        try {
            errCode = MdidSdkHelper.InitSdk(
                this,
                true,
                true,
                false,
                false,
                oaidHelper
            )
        } catch (error: Error) {
            error.printStackTrace()
        } finally {
            // The finally block logs the time whether InitSdk returned or threw.
            Log.d("OAIDHelper", "Time Consume:" + (OaidHelper.endTime - OaidHelper.startTime))
        }
        val msg: String = when (errCode) {
            1008611 -> "manufacturer not supported"
            1008612 -> "device not supported"
            1008613 -> "failed to load config file"
            1008614 -> "result delay (async)"
            1008615 -> "sdk call error"
            1008616 -> "cert not init or check not pass"
            1008610 -> "result ok (sync)"
            else -> "getDeviceIds: unknown code: $errCode"
        }
        // Only "result ok (sync)" and "result delay (async)" count as normal and log at info
        // level. Every other code, including 0, logs a warning.
        if (errCode == 1008614 || errCode == 1008610) {
            Log.i("OAIDHelper", msg)
        } else {
            Log.w("OAIDHelper", msg)
        }
    }
}
