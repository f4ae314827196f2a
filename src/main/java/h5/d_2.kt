package h5

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import o0.call

/** R8's name for foundation's ClickableText in its compiled form (the defaulted parameters are left at their defaults). */
object d_2 {
    @Suppress("DEPRECATION")
    fun a(
        text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = composer.call { ClickableText(text = text, modifier = modifier, style = style, onClick = onClick) }
}
