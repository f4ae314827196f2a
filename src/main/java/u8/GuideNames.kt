/*
 * Forwards the settings-list composable call to ProfileWidgets and exposes the side padding from
 * ProfileDimens.
 */
package u8

import androidx.compose.runtime.Composer
import app.auth.StoreBundle
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import profile.ProfileDimens
import profile.ProfileWidgets

/** R8's names for the profile's settings list in its compiled form (g_2.a) and its side padding (o_2.a). */
object g_2 {
    /**
     * The composer and both flag words pass through unchanged, so ToolSection does its own
     * skipping and default handling.
     */
    fun a(viewModel: UserViewModel?, stores: StoreBundle?, composer: Composer, changed: Int, default: Int) =
        ProfileWidgets.ToolSection(viewModel, stores, composer, changed, default)
}

object o_2 {
    /**
     * Being const, it is inlined at each use, which needs ProfileDimens.horizontalPadding to be a
     * compile-time constant too.
     */
    const val a = ProfileDimens.horizontalPadding
}
