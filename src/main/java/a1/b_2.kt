package a1

import androidx.compose.ui.Alignment

/** R8's name for Alignment's companion, its constants in declaration order. */
object b_2 {
    @JvmField val a = Alignment.TopStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val e = Alignment.Center
    @JvmField val g = Alignment.BottomStart
    @JvmField val h = Alignment.BottomCenter
    @JvmField val i = Alignment.BottomEnd
    @JvmField val j = Alignment.Top
    @JvmField val k = Alignment.CenterVertically
    @JvmField val m = Alignment.Start
    @JvmField val n = Alignment.CenterHorizontally
}
