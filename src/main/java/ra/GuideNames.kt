package ra

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import o0.call

/**
 * R8's merged static class as landania/GuideLambda calls it: mutableStateOf with its policy (C0),
 * rememberUpdatedState with the composer (M0) and derivedStateOf (I).
 */
object d0_2 {
    fun C0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    fun M0(value: Any?, composer: Composer): State<Any?> = composer.call { rememberUpdatedState(value) }

    fun I(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
}
