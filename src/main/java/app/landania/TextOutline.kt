package app.landania

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.compose.ka_2

/**
 * ka_2.b (material3 Text in compiled form) with the colour in its packed form, as VipCardContent
 * passes it when the colour is left at its default (bit 2 of [default]).
 */
fun ka_2.b(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = b(
    text, modifier, if (default and 4 != 0) Color.Unspecified else Color(color.toULong()), fontSize, fontStyle, fontWeight,
    fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
    style, composer, changed, changed1, default,
)
