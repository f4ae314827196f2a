/*
 * This object resolves the backend base URL from the application's manifest meta-data and exposes
 * it under three property names. All three return the same cached string.
 */
package config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The backend's address. The one setting is the application meta-data `api_base_url` in
 * AndroidManifest.xml; every name here gives it without a trailing slash.
 */
object ApiConfig {
    /**
     * lazy computes the value on first access and keeps it. If the meta-data is absent, error
     * throws IllegalStateException. lazy does not cache a failure, so the next access tries again.
     */
    val baseUrl: String by lazy {
        // getString returns null for a missing key or a non-string value, and either case ends in
        // the error. trimEnd removes every trailing slash, so "host/api//" becomes "host/api".
        applicationMetaData(currentApplication())?.getString("api_base_url")?.trimEnd('/')
            ?: error("meta-data api_base_url is missing from AndroidManifest.xml")
    }

    /**
     * A getter, not a copy, so the first read of any of the names triggers the lazy load.
     */
    val BASE_URL: String get() = baseUrl

    // The web pages the app opens (agreements, privacy, customer service) come from the same host.
    val webBaseUrl: String get() = baseUrl
}

/** The application's `<meta-data>` bundle. */
fun applicationMetaData(context: Context?): Bundle? = context?.run {
    // metaData is null when the application element declares no meta-data at all. In that case
    // baseUrl throws.
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
}

/**
 * The Application of this process. Retrofit (and with it NetworkModule.BASE_URL) is built inside
 * BaseApplication.onCreate, before MainApplication.instance is set, so the address is read through
 * the framework's own reference to the application.
 */
private fun currentApplication(): Context? =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
