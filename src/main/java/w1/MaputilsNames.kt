package w1

/** R8's names for LocalLifecycleOwner (a1_2.d), LocalInspectionMode (e2_2.a) and LocalFocusManager (r1_2.f). */
val a1_2.d get() = androidx.lifecycle.compose.LocalLifecycleOwner

object e2_2 {
    @JvmField val a = androidx.compose.ui.platform.LocalInspectionMode
}

object r1_2 {
    @JvmField val f = androidx.compose.ui.platform.LocalFocusManager
}
