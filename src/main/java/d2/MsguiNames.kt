package d2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/*
 * R8's names for compose-ui-text: TextStyle (h0_2; h0_2(...) is also R8's outline building one),
 * its SpanStyle (a; SpanStyle's fields are in GuideNames.kt).
 */
typealias h0_2 = TextStyle

val TextStyle.a: SpanStyle get() = toSpanStyle()
