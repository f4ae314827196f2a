package app.filter

/** The friend list that DispatchLambda kind 13 refreshes (app.compose.FriendListSource = FriendViewModel). */
typealias FilterScope = app.compose.FriendListSource
