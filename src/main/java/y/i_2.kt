package y

import androidx.compose.foundation.layout.Arrangement

/** R8's name for Arrangement, its constants in declaration order. */
object i_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.Center
    @JvmField val f = Arrangement.SpaceEvenly
}
