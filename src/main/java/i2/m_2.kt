package i2

import androidx.compose.ui.text.font.FontWeight

/** R8's name for FontWeight's companion. */
object m_2 {
    /** FontWeight(weight), as the compiled form builds one (`i2.m_2(600)`). */
    operator fun invoke(weight: Int) = FontWeight(weight)
}
