package app.text

import androidx.compose.ui.text.intl.LocaleList
import android.text.TextPaint
import platform.PlatformCompat

/**
 * Helper for setting locale list.
 */
object LocaleListHelper {
    /**
     * Each entry becomes its java.util.Locale, by language tag, in list order.
     */
    fun applyTextLocales(textPaint: TextPaint, localeList: LocaleList) {
        textPaint.setTextLocales(
            PlatformCompat.newLocaleList(
                *localeList.localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray()
            )
        )
    }

    /**
     * Same conversion as applyTextLocales, but the platform list is wrapped and returned instead
     * of applied.
     */
    fun buildLocaleList(localeList: LocaleList): Any = PlatformCompat.wrapLocaleList(
        PlatformCompat.newLocaleList(
            *localeList.localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray()
        )
    )
}
