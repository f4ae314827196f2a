package d2

/** R8's name for AnnotatedString. */
typealias e_2 = androidx.compose.ui.text.AnnotatedString
