package navigation

import app.login2.LoginMode

/** The login/VIP gate's modes under the names VipCheckAction uses. */
typealias Screen = LoginMode

/** The login/VIP gate (MembershipClickHandler) as VipCheckAction kind 1 receives it. */
typealias NavigateAction = (LoginMode?, () -> Unit) -> Unit
