/*
 * Order record: amounts are strings, and state is a Long paired with stateText.
 */
package com.seltania.lvxingzong.data.api

data class Order(
    val amount: String,
    val money: String,
    val paidMoney: String,
    val remark: String,
    val state: Long,
    val stateText: String,
    val transNo: String,
    val userId: String
)
