package app.auth

/** The same store as [app.storage.DataStoreProvider]. */
typealias ClientInfoStore = app.storage.DataStoreProvider
