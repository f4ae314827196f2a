/*
 * Checks a picked date against the other end of a shared two-element start/end range. It writes
 * the date back only if the range stays ordered, and otherwise shows a toast.
 */
package app.ui.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

// Mode 0 updates the start of the range, any other mode updates the end.
class DateRangeSetter(
    private val context: Context,
    private val state: MutableState<Array<Long>>,
    private val mode: Int
) : (Long) -> Unit {
    override fun invoke(date: Long) {
        applyDate(date)
    }

    private fun applyDate(date: Long) {
        when (mode) {
            0 -> {
                // Equal dates pass, so start may equal end.
                if (date <= state.value[1]) {
                    // A fresh array is assigned so the state holds a new value. For example, [100,
                    // 200] with date 150 becomes [150, 200], while 250 is rejected.
                    state.value = arrayOf(date, state.value[1])
                } else {
                    Toast.makeText(context, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                if (date >= state.value[0]) {
                    state.value = arrayOf(state.value[0], date)
                } else {
                    Toast.makeText(context, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
