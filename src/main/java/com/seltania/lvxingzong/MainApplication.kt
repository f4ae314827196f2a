/*
 * Application class that owns process-wide state: a StoreBundle of UserStateStores, repository
 * fields, the WeChat API handle, and static session values such as accessToken, deviceId and
 * pushRegistrationId. onCreate does only light SDK pre-initialization and starts repository setup
 * on an IO coroutine. The full third-party SDK setup happens only when initSdks is called, and the
 * initialized flag limits it to the first call. saveLoginProfile and clearToken are companion
 * extensions; they set or clear accessToken and update or clear the stored session.
 */
package com.seltania.lvxingzong

import android.content.IntentFilter
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import app.bootstrap.BaseApplication
import app.bootstrap.ClientInfo
import app.bootstrap.DataStoreUpdateTask
import app.bootstrap.InitRepositoriesTask
import app.bootstrap.UserDataClearer
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.data.api.SystemApi
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import common.AppStorage
import config.AppConfig
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.auth.DataRepository
import app.auth.UserDataStore
import app.auth.EventEmitter
import app.auth.LocationChecker
import app.auth.LocationRepository
import app.auth.LoginState
import app.auth.StoreBundle
import app.auth.AppInfoRepository
import app.auth.UserStateStore
import kotlin.coroutines.CoroutineContext

@HiltAndroidApp
class MainApplication : BaseApplication(), CoroutineScope {

    var flagStarted = false
    /**
     * Added to coroutineContext, so a failing child launched on this scope does not cancel its
     * siblings.
     */
    val appScope = SupervisorJob()
    var wxApi: IWXAPI? = null

    var toast: Toast? = null

    @JvmField
    var systemApi: SystemApi? = null
    @JvmField
    var dataRepo: AppInfoRepository? = null
    @JvmField
    var authRepo: LocationChecker? = null
    lateinit var upRepo: DataRepository
    lateinit var shareModel: StoreBundle
    @JvmField
    var profileRepo: LocationRepository? = null
    /**
     * initSdks sets this on every call, so only its first call performs SDK setup.
     */
    var initialized = false

    /**
     * Order matters. first starts with null, second carries a DataStoreUpdateTask, third holds a
     * LoginState with null phone and token, and fourth holds an empty list. saveLoginProfile later
     * updates third and first.
     */
    init {
        val second = UserStateStore(EventEmitter(null, DataStoreUpdateTask(this)), this)
        val first = UserStateStore(EventEmitter(null), this)
        val third = UserStateStore(
            EventEmitter(
                LoginState(
                    null, null
                )
            ), this
        )
        UserStateStore(EventEmitter(null), this)
        val fourth = UserStateStore(EventEmitter(emptyList<Any>()), this)
        shareModel = StoreBundle(first, second, third, fourth)
    }

    companion object {
        @JvmField
        var instance: MainApplication? = null

        var deviceId: String? = null
        var clientId: String? = null
        /**
         * Set by saveLoginProfile and set to null by clearToken.
         */
        var accessToken: String? = null

        var pushRegistrationId: String? = null

        /**
         * ThirdLaunchActivity opens SplashActivity only while this is 0.
         */
        @JvmField
        var launchState: Int = 0

        /** The app's manifest meta-data (the chat launchers read vp53_arg from it). */
        fun metaData() = config.AppConfig.metaData()

        fun MainApplication.clearToken() {
            println("tokentrack: clear token")
            accessToken = null

            // The token is nulled right away. Stored user data is cleared afterwards on a new IO
            // coroutine, so the caller does not wait for it.
            CoroutineScope(Dispatchers.IO).launch { UserDataClearer(this@clearToken, null).invoke(this, null) }
        }

        fun MainApplication.showToast(msg: String) {
            // Posting to the main looper lets callers on any thread show the toast.
            android.os.Handler(mainLooper).post { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
        }

        fun MainApplication.initSdks() {
            if (!initialized) {
                // Falls back to null if reading ANDROID_ID throws.
                MainApplication.deviceId = try {
                    val id = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                    println("deviceId: $id")
                    id
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                val bundle = AppConfig.metaData()
                UMConfigure.setLogEnabled(false)

                println("umeng appkey == " + bundle?.getString("umeng_app_key"))

                // Full Umeng init uses the same meta-data key and channel that preInit used in
                // onCreate.
                UMConfigure.init(
                    this,
                    bundle?.getString("umeng_app_key"),
                    bundle?.getString("umeng_app_channel") ?: null,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    "",
                )

                this.wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId(), true)
                this.wxApi?.registerApp(AppConfig.wxAppId())

                // Registered only on the first initSdks call, so WxRefreshReceiver is not added
                // twice.
                this.registerReceiver(
                    WxRefreshReceiver(
                        this
                    ),
                    IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
                )

                val bundle2 = AppConfig.metaData()

                // The channel is set before JPushInterface.init, so registration uses it.
                JPushInterface.setChannel(this, bundle2?.getString("JPUSH_CHANNEL"))
                JPushInterface.init(this)
                MainApplication.pushRegistrationId = JPushInterface.getRegistrationID(this)
                Log.d("MainApplication", "JPUSH_REGISTRY_ID: $pushRegistrationId")

                // Here collection auth is enabled in every build, whereas onCreate enabled it only
                // for debug builds.
                JCollectionAuth.setAuth(this, true)
            }
            // Set outside the guard, so the flag is true after any call.
            this.initialized = true
        }

        suspend fun MainApplication.saveLoginProfile(
            k: ClientInfo
        ) {
            println("tokentrack: set token")
            // The static token is set first. third then receives the phone and token, and first
            // receives the cached profile.
            accessToken = k.profile.accessToken
            shareModel.third.update(
                LoginState(k.phone, k.profile.accessToken)
            )
            shareModel.first.update(
                try {
                    // A missing "user_profile" entry or a JSON parse failure updates first with
                    // null.
                    AppStorage.prefs.getString("user_profile", null)?.let { t ->
                        Gson().fromJson(t, ResUserInfo::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
        }
    }

    /** Logs out (退出登录, and after 一键销户): the token and the stored session go (clearToken → UserDataClearer). */
    fun logout() = clearToken()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + appScope

    override fun onCreate() {
        super.onCreate()
        MainApplication.instance = this
        val bundle2 = AppConfig.metaData()
        // Debug mode and collection auth follow BuildConfig.DEBUG. Umeng only pre-initializes here
        // and waits for initSdks for full init.
        JPushInterface.setDebugMode(BuildConfig.DEBUG)
        UMConfigure.preInit(this, bundle2?.getString("umeng_app_key"), bundle2?.getString("umeng_app_channel"))
        JCollectionAuth.setAuth(this, BuildConfig.DEBUG)
        // Repository setup runs on IO, so onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { InitRepositoriesTask(this@MainApplication).run() }

        System.loadLibrary("msaoaidsec")
    }

    override fun onTerminate() {
        super.onTerminate()
        (upRepo as UserDataStore).pending.clear()
    }
}
