/*
 * Loads home data in a coroutine: when onComplete is true it raises authLoadingState, refreshes
 * auth and then loads friends, printing any Exception. authLoadingState is set to false afterwards
 * in every case, even when onComplete is false. Location updates start last whenever a
 * LocationViewModel is present.
 */
package app.follow

import android.app.Activity
import android.content.Context
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class LoadHomeDataCoroutine(
    val onComplete: Boolean,
    val authViewModel: AuthViewModel,
    val friendViewModel: FriendViewModel,
    val locationViewModel: LocationViewModel?,
    val context: Context,
    val authLoadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            if (onComplete) {
                authLoadingState.value = true
                authViewModel.refresh()
                // loadFriends runs only after refresh returns, so if refresh throws, friends are
                // not loaded.
                friendViewModel.loadFriends()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            authLoadingState.value = false
        }
        if (locationViewModel != null) {
            // The Activity cast sits outside the try, so a context that is not an Activity throws
            // from invoke.
            locationViewModel.startLocation(context as Activity)
        }
    }
}
