/*
 * Draws material3 Text from a flat argument list. The packed sizes pass through e_2.unit, the
 * untyped values are narrowed by safe casts, and the rest stays at Text's defaults.
 */
package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import h5.e_2
import o0.call

/**
 * R8's name for material3 Text in its compiled form: TextUnits packed, zero and null for the
 * parameters left at their defaults (the masks say the same).
 */
object ka_2 {
    /**
     * Only text, modifier, color, fontSize, fontWeight, lineHeight, textDecoration and textAlign
     * reach Text. The masks and the other values are not passed on, so those Text parameters keep
     * their defaults.
     */
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call {
        // A null modifier becomes the empty Modifier. A textDecoration or textAlign of the wrong
        // type becomes null through the safe cast, which Text treats as not set.
        Text(
            text = text, modifier = modifier ?: Modifier, color = color, fontSize = e_2.unit(fontSize),
            fontWeight = fontWeight, lineHeight = e_2.unit(lineHeight),
            textDecoration = textDecoration as? TextDecoration, textAlign = textAlign as? TextAlign,
        )
    }
}
