/*
 * One zero-argument callback class serves several screens. Each public constructor fixes an
 * integer kind and packs its arguments into the same untyped slots, and invoke branches on that
 * kind and casts the slots back to the types that constructor stored. The meaning of target,
 * formState, model, secondState and extra therefore changes with the kind, so a slot must only be
 * read with the cast its own constructor implies. Kinds 0 and 2 check the input and show a short
 * toast when it fails before any work starts. Kinds 1 and 4 hand a follow-up ActionLambda to a VIP
 * check, kind 3 opens a confirm dialog, and every other kind launches a trajectory query on the
 * main dispatcher.
 */
package app.fence.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.dialog.ConfirmDialogState
import app.follow.LogoutDialogAction
import x0.ActionLambda
import app.ui.home.TrajectoryQueryTask
import app.ui.map.MapCameraState
import app.login2.LoginMode
import app.login2.TextState
import app.invite.LoadSearchResultsCoroutine
import app.invite.SearchPersonResult
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 多个界面共用的无参回调，kind 区分具体操作
class FenceActionLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val formState: Any?,
    private val model: Any?,
    private val secondState: Any?,
    private val extra: Any?
) : Function0<Unit> {

    /**
     * Kind 2 stores the keyboard controller in model, the phone text in secondState and the result
     * list in extra, so invoke reads them from those slots and not by their parameter names.
     */
    constructor(
        context: Context,
        keyboardController: SoftwareKeyboardController?,
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        phone: MutableState<String>,
        model: SearchFriendViewModel,
        result: MutableState<*>
    ) : this(2, model, context, scope, loading, keyboardController, phone, result)

    /**
     * Kind 5 has no case of its own in invoke and is handled by the else branch, as any unlisted
     * kind would be.
     */
    constructor(
        scope: CoroutineScope,
        model: LocationViewModel,
        friendId: String,
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        mapView: MapCameraState
    ) : this(5, friendId, context, scope, firstState, model, secondState, mapView)

    /**
     * Kind 3 stores onShown in secondState, and invoke calls it right after it shows the dialog.
     */
    constructor(
        dialog: ConfirmDialogState,
        onShown: Function0<Unit>,
        scope: CoroutineScope,
        model: FriendViewModel,
        friend: ResFriend,
        source: TextState,
        context: Context
    ) : this(3, friend, context, scope, dialog, model, onShown, source)

    /**
     * Kind 4 stores checkVip in model and the FriendViewModel in extra, which is the reverse of
     * kind 1's layout.
     */
    constructor(
        checkVip: Function2<*, *, Unit>,
        context: Context,
        keyboardController: SoftwareKeyboardController?,
        scope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        model: FriendViewModel
    ) : this(4, keyboardController, context, scope, firstState, checkVip, secondState, model)

    /**
     * Kind 1 stores checkVip in extra and the id in target, with the two states in formState and
     * secondState.
     */
    constructor(
        checkVip: Function2<*, *, Unit>,
        id: String,
        context: Context,
        scope: CoroutineScope,
        pointState: MutableState<*>,
        model: ElectronicFenceViewModel,
        friendIdState: MutableState<*>
    ) : this(1, id, context, scope, pointState, model, friendIdState, checkVip)

    /**
     * Kind 0 puts the friendId string in extra and friendIdState in secondState. These
     * constructors are told apart only by parameter types, so arguments must match the declared
     * types exactly.
     */
    constructor(
        pointState: MutableState<FormData>,
        context: Context,
        scope: CoroutineScope,
        model: ElectronicFenceViewModel,
        id: String,
        friendId: String,
        friendIdState: MutableState<*>
    ) : this(0, id, context, scope, pointState, model, friendIdState, friendId)

    /**
     * Each cast below assumes the slot layout of one constructor. If a kind were paired with
     * another layout, the call would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> { // 校验名称和位置后保存点位
                val pointState = formState as MutableState<FormData>
                val ctx = context
                val viewModel = model as ElectronicFenceViewModel
                val id = target as String
                val friendId = extra as String
                val friendIdState = secondState as MutableState<*>
                // The title is checked before the address, so one tap shows at most one toast.
                // Because of trim, a value such as "  " counts as empty, and duration 0 is
                // Toast.LENGTH_SHORT.
                if (pointState.value.title.trim().isEmpty()) {
                    Toast.makeText(ctx, "名称不能为空", 0).show()
                } else if (pointState.value.address.trim().isEmpty()) {
                    Toast.makeText(ctx, "位置不能为空", 0).show()
                } else {
                    // Saving starts only when both fields are non-blank. The coroutine receives
                    // the same pointState and friendIdState instances that this callback holds.
                    scope.launch { SaveHedgingPointCoroutine(viewModel, id, friendId, friendIdState, ctx, pointState).invoke() }
                }
            }
            1 -> { // 会员等级校验后执行
                // The follow-up ActionLambda is built at call time from this callback's slots and
                // passed with LoginMode.VIP; whether it runs is left to checkVip.
                val checkVip = extra
                (checkVip as Function2<Any?, Any?, Unit>).invoke(
                    LoginMode.VIP,
                    ActionLambda(context, formState as MutableState<*>, secondState as MutableState<*>, model as ElectronicFenceViewModel, target as String, scope)
                )
            }
            2 -> { // 校验手机号后搜索
                val ctx = context
                val keyboard = model as SoftwareKeyboardController?
                val loading = formState as MutableState<Boolean>
                val target_ = secondState as MutableState<String>
                val searchVM = target as SearchFriendViewModel
                // While loading is true, a tap does nothing, not even the error toast.
                if (!loading.value) {
                    // The length is checked first, so the regex only sees 11-character input. The
                    // regex requires a 1, then a digit from 3 to 9, then nine more digits:
                    // 13000000000 passes, and 12000000000 fails on its second digit.
                    if (target_.value.length == 11) {
                        val pattern = Pattern.compile("^1[3-9]\\d{9}$").matcher(target_.value)
                        val matches = pattern.matches()
                        if (matches) {
                            keyboard?.hide()
                            scope.launch { LoadSearchResultsCoroutine(searchVM, ctx, loading, target_, extra as MutableState<List<SearchPersonResult>>) }
                            // Returning here is the only way past the error toast below; every
                            // other path through the non-loading case reaches it.
                            return
                        }
                    }
                    Toast.makeText(ctx, "请输入正确的手机号", 0).show()
                }
            }
            3 -> { // 修改备注
                val confirm = formState as ConfirmDialogState
                val friendVM = model as FriendViewModel
                val desc = target as ResFriend
                val block = extra as TextState
                // The dialog receives two callbacks built around the same ConfirmDialogState,
                // along with the scope, view model, friend and source text; this branch changes no
                // data itself.
                ConfirmDialogState.show(
                    confirm, "修改备注", "", 0, null, null,
                    ActionLambda(scope, friendVM, desc, block, confirm, context, 6),
                    LogoutDialogAction(confirm, 0), null, null, 1660
                )
                (secondState as Function0<Unit>).invoke()
            }
            4 -> { // 会员等级校验后执行
                // This follows the same pattern as kind 1 with the slots swapped: checkVip comes
                // from model and the view model from extra.
                val checkVip = model as Function2<Any?, Any?, Unit>
                checkVip.invoke(
                    LoginMode.VIP,
                    ActionLambda(context, target as SoftwareKeyboardController?, scope, formState as MutableState<*>, secondState as MutableState<*>, extra as FriendViewModel, 9)
                )
            }
            else -> {
                // The slots are cast back in kind 5's layout: target holds the friend id,
                // formState a Boolean state, secondState an Array<Long> state and extra the camera
                // state.
                val locVM = model as LocationViewModel
                val friendId = target as String
                val ctx = context
                val scopeVal = formState as MutableState<*>
                val ranges = secondState as MutableState<*>
                val mapView = extra as MapCameraState
                // The query's toasts are shown from the main thread, where a phone resumes the query.
                scope.launch(Dispatchers.Main) { TrajectoryQueryTask(locVM, friendId, ctx, scopeVal as MutableState<Boolean>, ranges as MutableState<Array<Long>>, mapView).run() }
            }
        }
    }
}
