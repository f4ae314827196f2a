/*
 * Places two measured children at the offsets given at construction.
 */
package app.compose

import androidx.compose.ui.layout.Placeable

internal class PlaceChildrenLambda(
    private val placeableFirst: Placeable,
    private val firstX: Int,
    private val firstY: Int,
    private val placeableSecond: Placeable,
    private val secondX: Int,
    private val secondY: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The first child is placed before the second, so with equal zIndex the second draws over
        // it where they overlap.
        scope.place(placeableFirst, firstX, firstY)
        scope.place(placeableSecond, secondX, secondY)
    }
}

// The placement scope's member extension Placeable.place(x, y), called with the placeable first.
internal fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
