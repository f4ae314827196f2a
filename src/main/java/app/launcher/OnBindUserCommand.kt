package app.launcher

/** SettingsLauncher under the name InviteMenuAction gives its customer-service failure action (22). */
typealias OnBindUserCommand = SettingsLauncher
