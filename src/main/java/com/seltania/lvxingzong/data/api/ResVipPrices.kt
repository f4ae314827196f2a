/*
 * One VIP pricing option, with its prices, tips and title held as display strings.
 */
package com.seltania.lvxingzong.data.api

data class ResVipPrices(
    val discountTips: String,
    val featured: Boolean,
    val id: Long,
    val pricing: String,
    val promotionTips: String,
    val salePrice: String,
    val title: String
)
