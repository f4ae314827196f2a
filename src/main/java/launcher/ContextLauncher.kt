package launcher

/** The profile card's launcher (VipCardContent: ContextLauncher(context, 27) opens the membership page): SettingsLauncher under another name. */
typealias ContextLauncher = app.launcher.SettingsLauncher
