package d2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/*
 * R8's names for compose-ui-text: TextStyle (h0_2; h0_2(...) is also R8's outline building one),
 * its SpanStyle (a), and SpanStyle's fontWeight (c), fontStyle (d), fontSynthesis (e) and
 * fontFamily (f).
 */
typealias h0_2 = TextStyle

val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val SpanStyle.f get() = fontFamily
