package u4

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import o0.call

/*
 * R8's merged static class as MapUtilsKt calls it: findActivity (L), the screen's view models
 * (g0 ElectronicFenceViewModel, h0 FriendViewModel, i0 LocationViewModel, through viewModel() as
 * the compiled-form defaults do) and Throwable.addSuppressed (r).
 */
object a_2 {
    fun L(context: Context): Activity? = util.CircleComposables.findActivity(context)
    fun g0(composer: Composer): ElectronicFenceViewModel = composer.call { viewModel<ElectronicFenceViewModel>() }
    fun h0(composer: Composer): FriendViewModel = composer.call { viewModel<FriendViewModel>() }
    fun i0(composer: Composer): LocationViewModel = composer.call { viewModel<LocationViewModel>() }
    fun j0(composer: Composer): model.ContentViewModel = composer.call { viewModel<model.ContentViewModel>() }
    fun r(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}
