package action

/**
 * The profile page's 退出登录 button (VipCardContent: ViewModelCallback(dialog, 2)): the logout
 * action with its confirm dialog, LogoutDialogAction, under another name.
 */
typealias ViewModelCallback = app.follow.LogoutDialogAction
