package app.remove

/** 互删好友 in the friend sheet: x0.c_2 kind 7 (the confirm dialog, then the sheet's dismiss). */
typealias DeleteFriendAction = x0.c_2
