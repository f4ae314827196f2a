/*
 * Holds the membership center's Compose state: price tiers, the chosen tier ID, payment channels,
 * the chosen channel and payment flags. Loading prices or channels fills these lists and picks a
 * default selection, while createOrder and queryPaymentResult return server data without touching
 * this state.
 */
package com.seltania.lvxingzong.ui.screens.remembership

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.PaymentApi
import com.seltania.lvxingzong.data.api.ReqOrder
import com.seltania.lvxingzong.data.api.ResPaymentChannel
import com.seltania.lvxingzong.data.api.ResVipPrices
import com.seltania.lvxingzong.data.api.UserApi
import com.seltania.lvxingzong.data.api.VipApi
import dagger.hilt.android.lifecycle.HiltViewModel
import network.ApiException
import javax.inject.Inject

@HiltViewModel
class MembershipCenterViewModel @Inject constructor(
    private val vipApi: VipApi,
    private val paymentApi: PaymentApi,
    private val userApi: UserApi,
) : ViewModel() {
    // VIP 定价列表（API prices）
    val vipPrices = mutableStateOf<List<ResVipPrices>>(emptyList())

    // 选中的价格档位 ID
    val selectedPriceId = mutableLongStateOf(0L)

    // 支付渠道
    val paymentChannels = mutableStateOf<List<ResPaymentChannel>>(emptyList())
    val selectedChannel = mutableStateOf<ResPaymentChannel?>(null)
    val paying = mutableStateOf(false)
    // Cleared when polling for a payment result starts (PaymentPollingCoroutine).
    val pendingState = mutableStateOf(false)

    @Throws(ApiException::class)
    suspend fun loadVipPrices() {
        val prices = vipApi.getVipPrices()
            .requireData(::ApiException)
        vipPrices.value = prices
        // 尚未选择档位时默认选中第一个
        if (selectedPriceId.longValue.toInt() == 0) {
            // A selectedPriceId of 0 means no tier is chosen yet, so the first tier's id is taken
            // and a reload keeps an earlier choice; with tiers of id 3 and 7 and no choice, the id
            // becomes 3.
            selectedPriceId.longValue = vipPrices.value[0].id.toLong()
        }
    }

    @Throws(ApiException::class)
    suspend fun loadPaymentChannels() {
        val channels = paymentApi.paymentChannels()
            .requireData(::ApiException)
        paymentChannels.value = channels
        // Unlike the price tier, the channel is reset to the first entry on every load, dropping
        // an earlier pick.
        selectedChannel.value = channels[0]
    }

    @Throws(ApiException::class)
    suspend fun createOrder(reqOrder: ReqOrder) =
        paymentApi.orderPayment(reqOrder)
            .requireData(::ApiException)

    /**
     * Each call asks once for the result of orderNo; any repeated polling is up to the caller.
     */
    @Throws(ApiException::class)
    suspend fun queryPaymentResult(orderNo: String) =
        paymentApi.paymentResult(orderNo)
            .requireData(::ApiException)
}
