/*
 * Describes a saved place with string coordinates, a numeric scope and a weekly reminder cycle.
 */
package com.seltania.lvxingzong.data.api

data class ResHedgingPoint(
    val address: String,
    val createdTime: String,
    val id: Long,
    val latitude: String,
    val longitude: String,
    val remark: String,
    val reminderCycle: ReminderCycleOnWeek,
    val scope: Long,
    val title: String
)
