/*
 * A zero-argument click action that packs several unrelated UI handlers into one class. The
 * integer f chooses the handler, and the six untyped fields g to l carry its inputs, whose types
 * and roles change with f. Each branch casts the fields back to the types it needs, so a wrong
 * pairing of constructor arguments and mode fails with ClassCastException only when invoke runs.
 * Branches update Compose state, show dialogs or toasts, finish the activity, or launch coroutines
 * in a supplied scope, several of them guarded by loading flags or input checks.
 */
package x0

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import app.confirm.DeleteConfirmAction
import app.dialog.ConfirmDialogState
import app.feedback.FeedbackCoroutine
import app.fence.ui.PoiInfoData
import app.fence.ui.UpdateRiskTargetCoroutine
import androidx.compose.ui.focus.FocusManager
import app.follow.LogoutDialogAction
import app.follow.RemarkFriendCoroutine
import app.login2.TextState
import app.login2.SendVerifyCodeCoroutine
import app.ui.map.MapCameraState
import app.mapui.support.selectPoi
import util.CircleComposables
import app.ui.home.FriendApplyTask
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.IntState
import o0.f
import androidx.compose.ui.platform.SoftwareKeyboardController

class c_2 : Lambda<Unit>, Function0<Unit> {
    // Selects which of the merged actions this instance runs.
    @JvmField val f: Int
    /**
     * These are payload fields whose meaning depends on f, and they are read only inside invoke.
     */
    @JvmField val g: Any?
    @JvmField val h: Any?
    @JvmField val i: Any?
    @JvmField val j: Any?
    @JvmField val k: Any?
    @JvmField val l: Any?

    constructor(
        context: Context,
        mapState: MutableState<*>,
        warningRadius: MutableState<*>,
        viewModel: ElectronicFenceViewModel,
        warningId: String,
        coroutineScope: CoroutineScope
    ) : super(0) {
        // This constructor fixes mode 4 and puts each argument in the slot that branch reads.
        f = 4
        g = warningId
        h = context
        i = coroutineScope
        j = mapState
        k = viewModel
        l = warningRadius
    }

    /**
     * In the generic constructor, fourth lands in g and first in h, so the argument order differs
     * from the field order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, variant: Int) : super(0) {
        f = variant
        h = first
        i = second
        j = third
        g = fourth
        k = fifth
        l = sixth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (f) {
            1 -> {
                // Mode 1: the casts run even when dialog is null, but then nothing is shown;
                // confirming deletes through DeleteConfirmAction.
                val dialog = h as ConfirmDialogState?
                val scope = i as CoroutineScope
                val viewModel = j as ElectronicFenceViewModel
                val key = g as String
                val ctx = k as Context
                val selectedState = l as MutableState<*>
                dialog?.show(
                    "\u63d0\u793a",
                    "\u786e\u8ba4\u5220\u9664\u5417\uff1f",
                    onConfirm = DeleteConfirmAction(scope, viewModel, key, ctx, selectedState)
                )
            }
            2 -> {
                // d_2.k runs with the FocusManager before either path.
                cn.jpush.android.ac.d_2.k(h as FocusManager)
                val showMapState = j as MutableState<Boolean>
                // If the state in j is true, the action only sets it to false; otherwise it
                // returns the selection and finishes the activity.
                if (showMapState.value) {
                    showMapState.value = false
                } else {
                    val ctx = i as Context
                    val activity = CircleComposables.findActivity(ctx)
                    if (activity != null) {
                        val intent = Intent()
                        val saveViewModel = g as MapCameraState
                        val entry = k as MutableState<String>
                        val converter = l as IntState
                        intent.putExtra("address", entry.value)
                        intent.putExtra("scope", converter.f())
                        // position!! throws NullPointerException when the camera state has no
                        // position yet, before any result is set.
                        intent.putExtra("latitude", saveViewModel.position!!.target.latitude.toString())
                        intent.putExtra("longitude", saveViewModel.position!!.target.longitude.toString())
                        // -1 equals Activity.RESULT_OK; the activity is looked up again for
                        // finish, which does nothing when none is found.
                        activity.setResult(-1, intent)
                    }
                    CircleComposables.findActivity(ctx)?.finish()
                }
            }
            3 -> {
                // Mode 3: the state in i is cleared before selectPoi places the marker, and l is
                // cleared after it.
                val currentState = i as MutableState<Boolean>
                currentState.value = false
                selectPoi(j as MapCameraState, g as MutableState<*>, k as MutableState<*>, h as PoiInfoData, setMarker = true)
                (l as MutableState<Boolean>).value = false
            }
            4 -> {
                val warningId = g as String
                // A warning id of "0" only finishes the activity; any other id launches the update
                // only when mapState is non-null, and otherwise nothing happens.
                if (warningId == "0") {
                    CircleComposables.findActivity(h as Context)?.finish()
                } else {
                    val coroutineScope = i as CoroutineScope
                    val mapState = j as MutableState<ResRiskTargets?>
                    val viewModel = k as ElectronicFenceViewModel
                    val ctx = h as Context
                    val warningRadius = l as MutableState<*>
                    if (mapState.value != null) {
                        coroutineScope.launch { UpdateRiskTargetCoroutine(viewModel, warningId, ctx, warningRadius, mapState).invoke() }
                    }
                }
            }
            5 -> {
                val loading = i as MutableState<Boolean>
                // Mode 5: while loading is true, clicks are ignored, so a second submit cannot
                // start.
                if (!loading.value) {
                    val keyboard = h as SoftwareKeyboardController?
                    if (keyboard != null) {
                        (keyboard as SoftwareKeyboardController).hide()
                    }
                    val ctx = j as Context
                    val scope = g as CoroutineScope
                    val instance = k as MutableState<String>
                    val mutableState = l as FeedbackViewModel
                    // The text is trimmed before the check, so "  " counts as empty and shows a
                    // toast instead of launching.
                    if (instance.value.trim().isEmpty()) {
                        Toast.makeText(ctx, "\u8bf7\u586b\u5199\u60a8\u7684\u95ee\u9898", Toast.LENGTH_SHORT).show()
                    } else {
                        scope.launch(block = FeedbackCoroutine(mutableState, ctx, loading, instance, null))
                    }
                }
            }
            // Mode 6: launches the remark coroutine with no further checks.
            6 -> {
                (h as CoroutineScope).launch(
                    block = RemarkFriendCoroutine(i as FriendViewModel, j as ResFriend, g as TextState, k as ConfirmDialogState, l as Context, null)
                )
            }
            7 -> {
                val dialog = h as ConfirmDialogState
                // Mode 7: shows a confirm dialog whose confirm runs DeleteConfirmAction mode 3; i
                // is invoked right after show returns, whatever the user later picks.
                dialog.show(
                    "\u5220\u9664\u597d\u53cb",
                    "\u786e\u5b9a\u5220\u9664\u597d\u53cb\u5417\uff1f",
                    onConfirm = DeleteConfirmAction(j as CoroutineScope, g as FriendViewModel, k as ResFriend, dialog, l as Context, 3),
                    action = LogoutDialogAction(dialog, 1)
                )
                (i as Function0<*>).invoke()
            }
            8 -> {
                val saveViewModel = h as TextState
                // Mode 8: the validation result is written to errorState first, so the field shows
                // its error even when no code is sent.
                val error = saveViewModel.validate(saveViewModel.input(), false)
                val errorState = saveViewModel.errorState
                errorState.value = error
                // A code is sent only when there is no error and i's value truncates to 0; for
                // example, 2.7 becomes 2 and nothing is sent.
                if (errorState.value == null && (i as State<Number>).value.toInt() == 0) {
                    val scope = j as CoroutineScope
                    val viewModel = g as AuthViewModel
                    val ctx = k as Context
                    val state = l as MutableState<*>
                    scope.launch { SendVerifyCodeCoroutine(1, viewModel, saveViewModel, scope, ctx, state as MutableState<Boolean>).run() }
                }
            }
            else -> {
                // The default branch covers mode 0 and any unlisted f: it starts FriendApplyTask
                // with a phone number.
                val ctx = h as Context
                val keyboard = i as SoftwareKeyboardController?
                val scope = j as CoroutineScope
                val loading = g as MutableState<Boolean>
                val phoneState = k as MutableState<String>
                val viewModel = l as FriendViewModel
                if (!loading.value) {
                    // Both the length check and the pattern must pass: 13812345678 matches, while
                    // 12812345678 fails on its second digit and gets the toast.
                    if (phoneState.value.length == 11) {
                        val pattern = Pattern.compile("^1[3-9]\\d{9}$")
                        val phone = phoneState.value
                        if (pattern.matcher(phone).matches()) {
                            if (keyboard != null) {
                                (keyboard as SoftwareKeyboardController).hide()
                            }
                            scope.launch { FriendApplyTask(viewModel, ctx, loading, phoneState).run() }
                            // Returning here skips the toast that every failed check falls through
                            // to.
                            return
                        }
                    }
                    // Reached when either check fails; when loading is true, nothing happens at
                    // all.
                    Toast.makeText(ctx, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/** The name FenceActionLambda calls this class by. */
typealias ActionLambda = c_2
