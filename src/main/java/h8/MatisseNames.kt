package h8

import androidx.compose.runtime.MutableState

/** R8's name for a screen's switch state holder: the Boolean state it writes (b). */
class m_2(@JvmField val b: MutableState<Boolean>)
