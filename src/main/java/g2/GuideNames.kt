@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package g2

import android.graphics.Typeface

/** R8's name for compose-ui's platform TypefaceSpan. */
fun m_2(typeface: Typeface) = androidx.compose.ui.text.android.style.TypefaceSpan(typeface)
