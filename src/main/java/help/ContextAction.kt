package help

import agreement.openWebPage
import android.content.Context
import config.ApiConfig

/** Kind 9: "登录遇到问题？" opens the customer-service page. */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = openWebPage(context, ApiConfig.webBaseUrl + "/customer-service")
}
