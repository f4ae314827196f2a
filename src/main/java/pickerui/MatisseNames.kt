/*
 * Renames the grid cell and its selection state for the grid's callers. Nothing is wrapped, so the
 * behaviour is exactly that of l9.j_2.b.
 */
package pickerui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource

/** Matisse's select state of one grid item (l9.r_2). */
typealias MediaSelection = l9.r_2

/** Matisse's grid cell (l9.j_2.b) under the name follow/ListItemLambda's grid kind calls. */
object MediaCells {
    /**
     * Arguments pass through in the same order, composer and flags included.
     */
    fun MediaCell(
        scope: LazyGridItemScope, media: MediaResource, state: MediaSelection, engine: ImageEngine,
        onClickMedia: Function1<Any?, Any?>, onClickCheckBox: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) = l9.j_2.b(scope, media, state, engine, onClickMedia, onClickCheckBox, composer, changed)
}
