package d2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import h5.e_2

/** R8's outline of TextStyle(color, fontSize) with the other fields at their defaults (fontSize packed). */
fun h0_2(
    color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, default: Int,
): TextStyle = TextStyle(color = color, fontSize = e_2.unit(fontSize))
