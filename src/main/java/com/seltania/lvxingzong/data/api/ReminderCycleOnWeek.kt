/*
 * Seven mutable weekday flags, all false by default; positional arguments and componentN follow
 * declaration order, which starts at Friday rather than calendar order.
 */
package com.seltania.lvxingzong.data.api

data class ReminderCycleOnWeek(
    /** 周五 */
    var friday: Boolean = false,
    /** 周一 */
    var monday: Boolean = false,
    /** 周六 */
    var saturday: Boolean = false,
    /** 周日 */
    var sunday: Boolean = false,
    /** 周四 */
    var thursday: Boolean = false,
    /** 周二 */
    var tuesday: Boolean = false,
    /** 周三 */
    var wednesday: Boolean = false,
)
