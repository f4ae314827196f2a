/*
 * Bundles a UserRiskTarget with a state, a hedging-exclusion flag, a remark and a weekly reminder
 * cycle.
 */
package com.seltania.lvxingzong.data.api

data class ReqRiskTargets(
    val state: Int,
    val hedgingExcluded: Boolean,
    val remark: String,
    val reminderCycle: ReminderCycleOnWeek,
    val target: UserRiskTarget,
)
