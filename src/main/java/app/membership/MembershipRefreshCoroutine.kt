package app.membership

import android.content.Context
import android.widget.Toast
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import network.ApiException

/**
 * 处理会员信息和价格信息刷新的协程对象
 *
 * 该类封装了刷新会员相关数据的挂起函数。
 *
 * @property membershipViewModel 会员中心ViewModel实例
 * @property context Android上下文，用于显示Toast消息
 */
class MembershipRefreshCoroutine(
    private val membershipViewModel: MembershipCenterViewModel,
    private val context: Context
) {
    /**
     * 执行刷新操作的挂起函数
     *
     * 按照顺序执行以下操作：
     * 1. 获取支付渠道
     * 2. 获取会员价格配置
     *
     * 获取支付渠道失败时不再获取会员价格。
     */
    suspend fun run() {
        // 刷新支付渠道
        try {
            membershipViewModel.loadPaymentChannels()
        } catch (e: ApiException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            // Member price is fetched only after the channels load. Neither failure is
            // rethrown, so the caller cannot tell that a refresh failed.
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // 刷新会员价格
        try {
            // A failure here keeps the channels already refreshed above.
            membershipViewModel.loadVipPrices()
        } catch (e: ApiException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
