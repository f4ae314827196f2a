package w1

/** R8's name for LocalLifecycleOwner (a1_2.d). */
val a1_2.d get() = androidx.lifecycle.compose.LocalLifecycleOwner
