package app.map

/** The safe-zone map picker's camera under the name x0.c_2 gives it (app.ui.home reads it the same way). */
typealias FenceRepository = app.ui.map.MapCameraState
