/*
 * Wraps two Android calls so callers can hold the locale span as Any.
 */
package platform

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale

// The platform calls LocaleListHelper makes: a platform LocaleList, and the span that carries it.
object PlatformCompat {
    /**
     * LocaleList rejects repeated locales with IllegalArgumentException.
     */
    fun newLocaleList(vararg locales: Locale): LocaleList = LocaleList(*locales)

    fun wrapLocaleList(localeList: LocaleList): Any = LocaleSpan(localeList)
}
