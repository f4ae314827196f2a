/*
 * The getter reads ApiConfig.webBaseUrl on every access, so it keeps no copy.
 */
package config

/** The host of the web pages the app opens (permission help and the like). */
object Endpoints {
    val baseUrl: String get() = ApiConfig.webBaseUrl
}
