/*
 * Maps the profile page's section calls onto ui/profile's composables, filling a missing store
 * bundle or view model from the composition. It also keeps the page's spacing and logout label in
 * one place.
 */
package profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.StoreBundle
import app.ui.profile.LogoutButtonContent
import app.ui.profile.serviceGrid
import app.ui.profile.settingsScreen
import app.ui.profile.userHeader
import app.util.rememberStoreBundle
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import o0.call

/**
 * The profile page's sections as VipCardContent kind 1 calls them (compiled form: the composer,
 * the changed flags and the mask of defaulted parameters last): the header, the service grid and
 * the settings list are ui/profile's userHeader, serviceGrid and settingsScreen.
 */
object ProfileWidgets {
    fun UserNameRow(name: String, isVip: Boolean, composer: Composer, changed: Int) =
        composer.call { userHeader(name, isVip) }

    /**
     * A null stores is replaced by rememberStoreBundle() called here, during composition.
     */
    fun VipFeatureSection(isVip: Boolean, stores: StoreBundle?, composer: Composer, changed: Int, default: Int) =
        composer.call { serviceGrid(isVip, stores ?: rememberStoreBundle()) }

    /**
     * A null viewModel is resolved by hiltViewModel from the nearest view model store owner, so
     * the host must be set up for Hilt.
     */
    fun ToolSection(viewModel: UserViewModel?, stores: StoreBundle?, composer: Composer, changed: Int, default: Int) =
        composer.call { settingsScreen(viewModel ?: hiltViewModel(), stores ?: rememberStoreBundle()) }
}

/** The profile page's spacing, in dp. */
object ProfileDimens {
    /**
     * These are plain floats; readers apply .dp themselves.
     */
    const val horizontalPadding = 16f
    const val sectionSpacing = 16f
}

/** The 退出登录 button's label. */
object ProfileLambdas {
    /**
     * One lambda held in the object, so its identity stays the same across recompositions.
     */
    val actionButtonContent: @Composable RowScope.() -> Unit = { LogoutButtonContent() }
}
