/*
 * A click handler that either opens a screen for a user or closes the current one. The constructor
 * used decides the action. The two constructors differ only in parameter order, so swapping the
 * arguments changes what a click does.
 */
package app.fence.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.seltania.lvxingzong.ui.activities.HedgingPointEditActivity
import com.seltania.lvxingzong.ui.activities.TrajectoryQueryActivity
import util.CircleComposables

/**
 * 点击处理器：
 *      choice 为 0 时，userId 为 "0" 则关闭当前 Activity，否则打开避险点编辑界面，并传递 userId
 *      choice 为 1 时，打开轨迹查询界面，并传递 userId
 */
class NavigateAction : () -> Unit {
    /*
    用户标识
     */
    private val userId: String

    /*
    启动页面所用的上下文
     */
    private val context: Context

    /**
     * This is set only by the constructors: 1 when context comes first and 0 when userId comes
     * first.
     */
    private val choice: Int

    /**
     * 查询移动轨迹操作
     * @param context 页面对象
     * @param userId 用户标识
     */
    constructor(context: Context, userId: String) {
        this.context = context
        this.userId = userId
        this.choice = 1
    }

    /**
     * 编辑避险点操作
     */
    constructor(userId: String, context: Context) {
        this.context = context
        this.userId = userId
        this.choice = 0
    }

    /**
     * 跳转操作
     */
    override fun invoke() {
        when(choice) {
            0 -> {
                // The literal user id "0" ends the hosting activity instead of navigating. If no
                // activity is found from the context, nothing happens.
                if (userId == "0") {
                    val activity = CircleComposables.findActivity(context)
                    activity?.finish()
                } else {
                    context.startActivity(Intent(context, HedgingPointEditActivity::class.java).apply {
                        // Both navigation branches pass the id under the same "userId" extra key.
                        putExtra("userId", userId)
                    })
                }
            }
            1 -> {
                context.startActivity(Intent(context, TrajectoryQueryActivity::class.java).apply {
                    putExtra("userId", userId)
                })
            }
        }
    }
}
