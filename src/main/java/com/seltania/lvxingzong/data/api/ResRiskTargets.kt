/*
 * Holds a risk target setting and reminder cycle; targetText is nullable, defaulting to null.
 */
package com.seltania.lvxingzong.data.api

data class ResRiskTargets(
    val hedgingExcluded: Boolean,
    val remark: String,
    val reminderCycle: ReminderCycleOnWeek,
    val state: Long,
    val target: UserRiskTarget,
    val targetText: String ?= null
)
