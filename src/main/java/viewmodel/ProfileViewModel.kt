package viewmodel

/**
 * What the profile page (VipCardContent kind 1) hands its 退出登录 button: the screen's confirm
 * dialog, which LogoutDialogAction asks on.
 */
typealias ProfileViewModel = app.dialog.ConfirmDialogState
