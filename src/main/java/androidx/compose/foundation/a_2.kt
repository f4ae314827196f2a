/*
 * Forwards to Compose foundation's background, image, clickable and scroll APIs with plain
 * parameters, turning Float widths into dp and defaults masks into concrete values. m and o belong
 * together: the ScrollState that m remembers is the one o attaches to a modifier, so the scroll
 * position survives recomposition.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import o0.call

/**
 * R8's outlines of Modifier.background(color, shape) (f), Image(painter, …) in compiled form (d),
 * Modifier.clickable with an indication (i; j is its $default form, [default] the mask),
 * rememberScrollState (m) and Modifier.verticalScroll (o).
 */
object a_2 {
    /** Modifier.border(width, color, shape). */
    fun g(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * A null modifier falls back to the empty Modifier, and the colour filter is passed by name.
     */
    fun d(
        painter: Painter, contentDescription: String?, modifier: Modifier?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.call { Image(painter, contentDescription, modifier ?: Modifier, colorFilter = colorFilter) }

    /**
     * Every argument goes straight through, so a null indication draws no press effect.
     */
    fun i(
        modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** The role is left at its default (null) by every caller, so the outline takes none. */
    fun j(
        modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Any, default: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, default and 4 != 0 || enabled, if (default and 8 != 0) null else onClickLabel,
    ) { onClick() }

    /**
     * The state is remembered in the current composition, so the same ScrollState comes back on
     * each recomposition.
     */
    fun m(composer: Composer): ScrollState = composer.call { rememberScrollState() }

    fun o(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
