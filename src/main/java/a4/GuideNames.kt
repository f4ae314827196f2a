package a4

/** R8's name for the merged settings action class app.launcher.SettingsLauncher (context, index). */
typealias q_2 = app.launcher.SettingsLauncher
