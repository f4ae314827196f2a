/*
 * Depending on kind, either runs the given block on the Android main thread or sets the holder's
 * ready flag. Kind 0 runs the block at once when already on the main looper, and otherwise posts
 * it.
 */
package app.threading

import android.os.Handler
import android.os.Looper

/**
 * 主线程调度器实现类
 * @param holder ActivityEntryPoint 实例
 * @param kind 0=在主线程执行传入的代码块, 1=设置 ready 标志
 */
class MainThreadDispatcher(
    private val holder: ActivityEntryPoint,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = p1 as () -> Unit
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    block()
                } else {
                    // Creates the main-looper Handler only on first use and stores it on the
                    // holder, so later calls reuse it.
                    val handler = holder.handler ?: Handler(Looper.getMainLooper()).also { holder.handler = it }
                    handler.post { block() }
                }
            }
            else -> {
                holder.ready = true
            }
        }
    }
}
