package d2

import androidx.compose.ui.text.SpanStyle

/** R8's name for SpanStyle and the fields a typeface is resolved from, in declaration order. */
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val SpanStyle.f get() = fontFamily
