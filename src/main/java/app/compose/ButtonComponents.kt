/*
 * Lets callers that hold a colour as a packed Long draw text through ka_2.b, turning the Long into
 * a Color on the way.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * material3 Text in compiled form with the colour packed as a Long (ka_2.b takes a Color); bit 2
 * of [default] leaves the colour at its default.
 */
object ButtonComponents {
    /**
     * Only bit 2 (value 4) of default is read here. When it is set, the colour becomes
     * Color.Unspecified, which Text treats as no colour given; otherwise the Long's bits are
     * rebuilt into a Color. Everything else, the masks included, reaches ka_2.b unchanged.
     */
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = ka_2.b(
        text, modifier, if (default and 4 != 0) Color.Unspecified else Color(color.toULong()), fontSize, fontStyle,
        fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}
