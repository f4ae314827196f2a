package o0

/** R8's names for DisposableEffectScope (o0_2) and DisposableEffectResult (n0_2). */
typealias o0_2 = androidx.compose.runtime.DisposableEffectScope
typealias n0_2 = androidx.compose.runtime.DisposableEffectResult
