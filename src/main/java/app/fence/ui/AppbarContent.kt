/*
 * Builds one app-bar action button in one of two modes: a delete button or a save/cancel toggle.
 * The constructor used fixes the mode. Each constructor records the mode in choice and fills only
 * the fields that mode needs, leaving the rest null. Drawing is called inside a Row. It passes the
 * current mode's fields to c_2 and uses the result as the click handler of a 40dp clickable box.
 * The box shows that mode's label.
 */
package app.fence.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.ConfirmDialogState
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import app.ui.map.MapCameraState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import x0.c_2
import androidx.compose.runtime.MutableIntState
class AppbarContent {
    /**
     * 选项
     * 参数个数对照表：
     *      choice 0 => 6个参数
     *      choice 1 => 6个参数
     */
    private val choice: Int
    /**
     * 页面对象
     */
    private val context: Context
    /**
     * These fields are nullable because each mode leaves the other mode's fields null. Only
     * context and editState are set by both constructors.
     */
    private val editState: MutableState<Boolean>?
    private val formDataState: MutableState<FormData>?
    private val dialogState: ConfirmDialogState?
    private val coroutineScopeState: CoroutineScope?
    private val fenceViewModel: ElectronicFenceViewModel?
    private val userId: String?
    private val navigator: FocusManager?
    private val repository: MapCameraState?
    private val updateValue: MutableIntState?

    /**
     * 删除按钮
     */
    constructor(dialogState: ConfirmDialogState,
                coroutineScopeState: CoroutineScope,
                fenceViewModel: ElectronicFenceViewModel,
                userId: String,
                context: Context,
                editState: MutableState<Boolean>) {
        // Delete mode keeps the dialog, scope, view model and user id for the click handler. The
        // save/cancel fields are set to null.
        this.choice = 0
        this.dialogState = dialogState
        this.fenceViewModel = fenceViewModel
        this.userId = userId
        this.context = context
        this.formDataState = null
        this.navigator = null
        this.repository = null
        this.updateValue = null

        this.coroutineScopeState = coroutineScopeState

        this.editState = editState
    }

    /**
     * 保存/取消按钮
     */
    constructor(navigator: FocusManager,
                context: Context,
                editState: MutableState<Boolean>,
                repository: MapCameraState,
                formDataState: MutableState<FormData>,
                valueTarget: MutableIntState
    ) {
        // Save/cancel mode keeps the focus manager, camera state, form data and int state. The
        // delete-mode fields are set to null.
        this.choice = 1
        this.navigator = navigator
        this.repository = repository
        this.formDataState = formDataState
        this.updateValue = valueTarget
        this.dialogState = null
        this.fenceViewModel = null
        this.userId = null
        this.context = context
        this.coroutineScopeState = null

        this.editState = editState
    }

    /**
     * 绘制按钮
     * 根据 choice 决定点击操作与显示的文字
     */
    @Composable
    fun RowScope.Drawing() {
        // The handler is rebuilt on each recomposition from the current mode's fields. The !!
        // assertions hold because the constructor for that mode set every field its branch reads.
        // Each branch also passes a fixed trailing argument, 1 or 2, after the fields.
        val chooser: () -> Unit = when(choice) {
            0 -> {
                /*
                选项参数说明：
                1. dialogState 显示对话框
                2. coroutineScopeState 协程作用域
                3. fenceViewModel 操作数据对象
                4. userId 用户标识
                5: context 页面对象
                6. editState 编辑状态
                 */
                c_2(
                    dialogState!!,
                    coroutineScopeState!!,
                    fenceViewModel!!,
                    userId!!,
                    context,
                    editState!!,
                    1
                )
            }
            else -> {
                /*
                选项参数说明：
                1. navigator 路由
                2. context 页面对象
                3. editState 编辑状态
                4. repository 接口对接对象
                5. formDataState 需要传递的数据
                6. valueTarget 值修改器
                 */
                c_2(
                    navigator!!,
                    context,
                    editState!!,
                    repository!!,
                    formDataState!!,
                    updateValue!!,
                    2
                )
            }
        }
        // Height is fixed at 40dp, while width follows the label because no width modifier is set.
        Box(
            modifier = Modifier.height(40.dp)
                .clickable(onClick=chooser),
            contentAlignment = Alignment.Center
        ) {
            when (choice) {
                0 -> {
                    // The delete label uses the theme's error color at 14sp, one size below the
                    // save/cancel label.
                    Text(text ="删除", color = MaterialTheme.colorScheme.error, fontSize = 14.sp, textAlign = TextAlign.Center)
                }
                else -> {
                    // editState.value is read during composition, so the label flips between
                    // cancel (while editing) and save whenever that state changes.
                    Text(text = if(editState!!.value) "取消" else "保存", color = MaterialTheme.colorScheme.primary, fontSize = 15.sp, textAlign = TextAlign.Center)
                }
            }
        }
        // Only the delete button adds a 16dp gap after itself inside the row.
        if (choice == 0) {
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
