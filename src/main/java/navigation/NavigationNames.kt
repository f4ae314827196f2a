package navigation

import app.login2.LoginMode

/** The login/VIP gate (MembershipClickHandler) as VipCheckAction kind 1 receives it. */
typealias NavigateAction = (LoginMode?, () -> Unit) -> Unit
