package app.data

/** The name ElectronicFenceContent calls the fence map's camera state by (app.map.FenceRepository). */
typealias FenceRepository = app.ui.map.MapCameraState
