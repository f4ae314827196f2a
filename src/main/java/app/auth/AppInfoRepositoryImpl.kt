/*
 * Fetches app info from SystemApi, publishes it through a state flow that infoFlow maps to
 * AppInfo, and keeps the Baidu map key in step with the server. Until the first successful fetch,
 * the flow holds null, and infoFlow maps that null too.
 */
package app.auth

import app.common.ApiErrorFactory
import sdk.getBaiduApiKey
import app.storage.CoroutineLauncher
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.seltania.lvxingzong.data.api.ResAppInfo
import com.seltania.lvxingzong.data.api.SystemApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class AppInfoRepositoryImpl(
    private val api: SystemApi
) : AppInfoRepository {

    private val appInfo = MutableStateFlow<ResAppInfo?>(null)
    override val infoFlow = appInfo.map { AppInfo(it) }

    override suspend fun fetchAppInfo(): ResAppInfo {
        val response = api.getAppInfo()
        // A failed response throws here, before anything is emitted or any SDK key is touched.
        if (!response.isSuccess) throw ApiErrorFactory.fromResponse(response)
        appInfo.emit(response.data)
        val baiduKey = ApiErrorFactory.getApplication().getBaiduApiKey()
        // A missing baiduMap or key becomes "", which the isNotEmpty check skips, so the local key
        // is never replaced by an empty one.
        val key = response.data.baiduMap?.key ?: ""
        // 服务端下发的 key 与本地保存的不同时，保存并重新设置百度 SDK 的 key
        if (key != baiduKey && key.isNotEmpty() ) {
            println("newKey baidu_api_key: local:${key}")
            CoroutineLauncher.saveValue(key, "baidu_api_key")
            SDKInitializer.setApiKey(key)
            LocationClient.setKey(key)
        }
        return response.data
    }
}
