/*
 * Each accessor forwards to the matching getter and caches nothing, so repeated reads call through
 * each time.
 */
package picker

import app.media.MatissePageViewState
import app.media.MatisseViewModelHost

/**
 * Matisse's view model (app/media's MatisseViewModelHost) as follow/ListItemLambda's grid kind reads
 * it: its page state (config) and that state's engine (gridStyle), cell tap (gridOptions) and
 * select-label tap (gridSettings).
 */
fun MatisseViewModelHost.config(): MatissePageViewState = pageViewState
val MatissePageViewState.gridStyle get() = imageEngine
val MatissePageViewState.gridOptions get() = onClickMedia
val MatissePageViewState.gridSettings get() = onMediaCheckChanged
