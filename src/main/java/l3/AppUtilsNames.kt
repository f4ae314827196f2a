package l3

import androidx.lifecycle.viewmodel.CreationExtras

/** R8's name for lifecycle's CreationExtras.Empty (a_2.b). */
object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
