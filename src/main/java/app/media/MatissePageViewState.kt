package app.media

import github.leavesczy.matisse.ImageEngine

/**
 * The picker grid's page state (Matisse's MatissePageViewState, as its grid cell reads it): the
 * engine that draws each thumbnail, what a tap on a cell does, what a tap on its select label does.
 */
class MatissePageViewState(
    @JvmField val imageEngine: ImageEngine,
    @JvmField val onClickMedia: Function1<Any?, Any?>,
    @JvmField val onMediaCheckChanged: Function1<Any?, Any?>,
)

/** The preview page's state (Matisse's MatissePreviewPageViewState): whether it is shown. */
class MatissePreviewPageViewState(@JvmField val visible: Boolean)
