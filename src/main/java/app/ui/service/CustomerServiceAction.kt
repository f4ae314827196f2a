package app.ui.service

/** The visitor customer-service chat (InviteMenuAction kind 1) under the name its caller uses. */
typealias CustomerServiceAction = app.ui.profile.VisitorChatLauncher
