package app.membership

import android.os.Handler

/** The main-looper handler that the Alipay APP payment thread posts its result to. */
typealias PaymentNavigator = Handler
