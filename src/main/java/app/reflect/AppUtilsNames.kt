/*
 * Adds composer-explicit forms of mutableStateOf and viewModel as extensions on d0_2, for callers
 * that pass the composer themselves.
 */
package app.reflect

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import o0.call

/*
 * R8's merged helpers as util/AppUtils calls them: mutableStateOf (C0) and lifecycle-viewmodel-compose's
 * viewModel(modelClass, owner, key, factory, extras) with the composer (T0).
 */
@Suppress("UNCHECKED_CAST")
fun d0_2.C0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

/**
 * Converts the Java class to a KClass; viewModel returns the instance already stored under this
 * owner and key, and uses factory only when none exists yet.
 */
@Suppress("UNCHECKED_CAST")
fun d0_2.T0(
    modelClass: Class<*>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
    extras: CreationExtras, composer: Composer,
): ViewModel = composer.call { viewModel((modelClass as Class<ViewModel>).kotlin, owner, key, factory, extras) }
