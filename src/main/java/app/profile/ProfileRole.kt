package app.profile

/** The login/VIP gate's mode (app.login2.LoginMode) as app/dispatch/DispatchLambda names it. */
typealias ProfileRole = app.login2.LoginMode
