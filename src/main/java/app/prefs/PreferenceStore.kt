package app.prefs

/** The same store as [common.AppStorage]. */
typealias PreferenceStore = common.AppStorage
