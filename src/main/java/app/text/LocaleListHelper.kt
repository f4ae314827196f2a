package app.text

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList
import paint.LocaleTextPaint
import platform.PlatformCompat

/**
 * Helper for setting locale list.
 */
object LocaleListHelper {
    /**
     * Each entry is unwrapped to its java.util.Locale in list order. An entry not backed by
     * AndroidLocale makes the cast throw.
     */
    fun applyTextLocales(textPaint: LocaleTextPaint, localeList: LocaleList) {
        textPaint.setTextLocales(
            PlatformCompat.newLocaleList(
                *localeList.localeList.map { it.platformLocale as AndroidLocale }.map { it.javaLocale }.toTypedArray()
            )
        )
    }

    /**
     * Same conversion as applyTextLocales, but the platform list is wrapped and returned instead
     * of applied.
     */
    fun buildLocaleList(localeList: LocaleList): Any = PlatformCompat.wrapLocaleList(
        PlatformCompat.newLocaleList(
            *localeList.localeList.map { it.platformLocale as AndroidLocale }.map { it.javaLocale }.toTypedArray()
        )
    )
}
