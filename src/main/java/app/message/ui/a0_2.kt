/*
 * Places one measured child at the top-left of its layout.
 */
package app.message.ui

import androidx.compose.ui.layout.Placeable

/**
 * An R8-merged placement lambda class; its callers use kind 17: the refresh copy's measure policy
 * places the content at the layout's origin.
 */
class a0_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // placeRelative mirrors x in right-to-left layouts, so x 0 is the start edge.
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
