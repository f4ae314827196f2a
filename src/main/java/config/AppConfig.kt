/*
 * This object exposes the backend host, the manifest meta-data bundle and a fixed WeChat app id to
 * the rest of the app.
 */
package config

import android.os.Bundle
import com.seltania.lvxingzong.MainApplication

object AppConfig {
    /**
     * Delegates to ApiConfig.baseUrl, so it has no trailing slash and throws the same error when
     * the meta-data is missing.
     */
    val HOST_URL: String get() = ApiConfig.baseUrl

    /** The application's `<meta-data>` bundle; null before MainApplication.onCreate. */
    fun metaData(): Bundle? = applicationMetaData(MainApplication.instance)

    // The code names no source for the WeChat app id (no meta-data key is read for it), so it stays
    // a constant here; the value is a placeholder, not a real id.
    fun wxAppId(): String = "wx_stub_app_id"
}
