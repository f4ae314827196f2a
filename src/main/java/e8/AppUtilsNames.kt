package e8

/** R8's name for the scanner's activity-result contract (util/AppUtils' rememberFriendLauncher). */
typealias c_2 = app.login.BarcodeScanContract
