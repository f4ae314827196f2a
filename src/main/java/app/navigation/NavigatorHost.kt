package app.navigation

/** The name ElectronicFenceContent calls the FocusManager by (app.focus.FocusHandler). */
typealias NavigatorHost = app.focus.FocusHandler
