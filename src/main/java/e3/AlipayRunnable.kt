/*
 * Runs one payment on whichever thread executes it and reports the outcome only through the
 * handler.
 */
package e3

import android.content.Context
import android.os.Message
import android.os.Handler
import com.alipay.sdk.app.PayTask
import com.seltania.lvxingzong.data.api.ResOrder
import util.CircleComposables

/**
 * Alipay APP payment, run on its own thread: hands the order's orderStr to the Alipay SDK's PayTask
 * and posts the SDK's result map to [handler] as a message of what = [what].
 */
class AlipayRunnable(
    private val what: Int,
    private val context: Context,
    private val order: ResOrder,
    private val handler: Handler,
) : Runnable {
    override fun run() {
        // Either !! throws NullPointerException when the order has no alipay or app part. run then
        // ends early and sends no message.
        val result = PayTask(CircleComposables.findActivity(context)).payV2(order.payInfo.alipay!!.app!!.orderStr, true)
        // obj is the result map, and the handler tells this message apart by its what value.
        handler.sendMessage(Message.obtain(handler, what, result))
    }
}
