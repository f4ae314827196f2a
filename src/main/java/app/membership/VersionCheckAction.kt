package app.membership

/** The settings row 版本: VersionCheckAction(context, 1, newVersionAvailable) is the upgrade side of UpdateOrLoginAction. */
typealias VersionCheckAction = UpdateOrLoginAction
