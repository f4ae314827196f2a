package o0

/** R8's name for CompositionLocal (a colour scheme local read with Composer.m). */
typealias h3_2 = androidx.compose.runtime.CompositionLocal<*>
