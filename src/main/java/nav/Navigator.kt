package nav

/**
 * R8's name for the view model MainScreen and the follow page take beside the location, auth and
 * friend models (follow/ScreenContentLambda): UserViewModel, MainScreen's fourth model.
 */
typealias Navigator = com.seltania.lvxingzong.ui.screens.user.UserViewModel
