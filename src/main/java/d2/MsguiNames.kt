package d2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/*
 * R8's names for compose-ui-text: TextStyle (h0_2(...) is R8's outline building one),
 * its SpanStyle (a; SpanStyle's fields are in GuideNames.kt).
 */
val TextStyle.a: SpanStyle get() = toSpanStyle()
