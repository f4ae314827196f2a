/*
 * Builds a WeChat PayReq from the given payment fields and sends it through the application's
 * WeChat API handle.
 */
package y8

import com.seltania.lvxingzong.MainApplication
import com.tencent.mm.opensdk.modelpay.PayReq

/** WeChat APP payment through the app's WeChat handle (MainApplication.wxApi). */
object WechatPayApi {
    /** Sends the pay request to WeChat; [onSent] gets whether WeChat took it. */
    fun pay(
        appId: String, partnerId: String, packageValue: String, nonceStr: String, timeStamp: String,
        sign: String, prepayId: String, onSent: (Boolean) -> Unit,
    ) {
        val req = PayReq().apply {
            this.appId = appId
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.packageValue = packageValue
            this.nonceStr = nonceStr
            this.timeStamp = timeStamp
            this.sign = sign
        }
        // If the application or its wxApi is null, nothing is sent and onSent gets false. A true
        // result only means sendReq accepted the request, not that the payment went through.
        onSent(MainApplication.instance?.wxApi?.sendReq(req) == true)
    }
}
