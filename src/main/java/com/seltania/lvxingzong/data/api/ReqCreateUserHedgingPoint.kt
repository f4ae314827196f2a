/*
 * Holds a titled point with string coordinates, an address, a remark, a weekly reminder cycle and
 * a numeric scope.
 */
package com.seltania.lvxingzong.data.api

data class ReqCreateUserHedgingPoint(
    val address: String,
    val latitude: String,
    val longitude: String,
    val remark: String,
    val reminderCycle: ReminderCycleOnWeek,
    val scope: Long,
    val title: String
)
