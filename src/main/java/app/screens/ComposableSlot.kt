/*
 * Renders one of four column-scoped bodies: a scrolling form of three sections above a submit
 * button, a scrolling list of four setting rows above a save button, a phone-number search field
 * above a results box, or a stack of option rows separated by hairline dividers. Each public
 * constructor fixes the branch number and stores its arguments in the positional captured slots,
 * often in a different order from its own parameters, and renderContent casts each slot back to
 * the type its branch expects. A constructor and its branch must therefore change together.
 * Callers invoke the instance with the ColumnScope of the Column that hosts it.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.FormSection
import app.common.FriendSearchResults
import app.complaint.ComplaintImagePicker
import app.complaint.ComplaintReasonOptions
import app.components.BottomSpacer
import app.components.SearchTextField
import app.contact.EmergencyContactAction
import app.fence.ui.FenceActionLambda
import app.fence.ui.SaveButtonLabel
import app.fence.ui.SettingItem
import app.fence.ui.SizeCaptureLambda
import app.forms.ContactPhoneField
import app.dialog.ConfirmDialogState
import app.forms.FenceAddressText
import app.forms.FenceNameField
import app.forms.FenceRemarkField
import app.forms.ReminderCycleText
import app.login2.TextState
import app.friend.search.SearchButton
import app.friend.search.SearchIcon
import app.friend.search.SearchPlaceholder
import app.friend.sheet.SheetAction
import app.friend.sheet.SheetOptionItem
import app.pick.PickAddressAction
import app.remove.DeleteFriendAction
import androidx.activity.result.ActivityResultLauncher
import app.widgets.SectionGap
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.screens.complaint.ComplaintViewModel
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope

// Several column-scoped composable bodies share this class; [branch] selects the body and the
// captured values are read back with the types that body expects.
class ComposableSlot private constructor(
    val branch: Int,
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: CoroutineScope,
    val capturedF: Any?,
    val capturedG: Any?,
    val capturedH: Any?,
    val context: Context,
) {
    /**
     * Stores branch 3, which has no arm of its own and so runs the else arm: onNavigate goes to A,
     * friend to B, onDismiss to C, remarkDialog to D, viewModel to F, remarkState to G and
     * deleteDialog to H.
     */
    constructor(
        onNavigate: Function2<*, *, *>, friend: ResFriend, onDismiss: () -> Unit, remarkDialog: ConfirmDialogState,
        scope: CoroutineScope, viewModel: FriendViewModel, remarkState: TextState, context: Context,
        deleteDialog: ConfirmDialogState,
    ) : this(3, onNavigate, friend, onDismiss, remarkDialog, scope, viewModel, remarkState, deleteDialog, context)

    /**
     * Branch 0 takes a slot order that differs from these parameters: submitting goes to D, images
     * to F, submitScope to G and viewModel to H.
     */
    constructor(
        reasons: List<*>, selectedReasons: MutableState<*>, phone: MutableState<*>, images: SnapshotStateList<*>,
        scope: CoroutineScope, viewModel: ComplaintViewModel, context: Context, submitting: MutableState<*>,
        submitScope: CoroutineScope,
    ) : this(0, reasons, selectedReasons, phone, submitting, scope, images, submitScope, viewModel, context)

    /**
     * Branch 1 stores addressPicker in A and form in B, so the first two parameters land swapped;
     * showReminderCycleDialog goes to C, saving to D, fenceId to F, viewModel to G and friendId to
     * H.
     */
    constructor(
        form: MutableState<*>, addressPicker: ActivityResultLauncher<Any?>, fenceId: String, showReminderCycleDialog: MutableState<Boolean>,
        context: Context, scope: CoroutineScope, viewModel: ElectronicFenceViewModel, friendId: String,
        saving: MutableState<*>,
    ) : this(1, addressPicker, form, showReminderCycleDialog, saving, scope, fenceId, viewModel, friendId, context)

    /**
     * Branch 2 stores fieldSize in A, searchText in B, searching in C, results in D, onFriendFound
     * in F, keyboardController in G and viewModel in H.
     */
    constructor(
        searchText: MutableState<String>, fieldSize: MutableIntState, onFriendFound: Function2<*, *, *>,
        context: Context, keyboardController: SoftwareKeyboardController?, scope: CoroutineScope,
        searching: MutableState<*>, viewModel: SearchFriendViewModel, results: MutableState<List<*>>,
    ) : this(2, fieldSize, searchText, searching, results, scope, onFriendFound, keyboardController, viewModel, context)

    @Composable
    fun renderContent(scope: ColumnScope) {
        when (branch) {
            // with(scope) brings ColumnScope.weight into reach for the scrolling column below.
            0 -> with(scope) {
                val reasons = capturedA as List<*>
                val selectedReasons = capturedB as MutableState<*>
                val phone = capturedC as MutableState<*>
                val images = capturedF as SnapshotStateList<*>
                val viewModel = capturedH as ComplaintViewModel

                // weight(1f) gives the scrolling form all height left over after the button, which
                // keeps the button pinned at the bottom while the form scrolls.
                Column(modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
                    FormSection("\u8bf7\u9009\u62e9\u6295\u8bc9\u539f\u56e0\uff08\u53ef\u591a\u9009\uff09") {
                        ComplaintReasonOptions(reasons, selectedReasons)
                    }
                    FormSection("\u8054\u7cfb\u65b9\u5f0f\uff08\u8bf7\u586b\u5199\u624b\u673a\u53f7\uff0c\u4ee5\u4fbf\u4e0e\u60a8\u8054\u7cfb\u89e3\u51b3\uff09") {
                        ContactPhoneField(phone)
                    }
                    // Only this section passes false as its second argument; the other two use the
                    // default.
                    FormSection("\u4e0a\u4f20\u95ee\u9898\u56fe\u7247\uff08\u6700\u591a\u4e09\u5f20\uff0c\u6bcf\u5f20\u4e0d\u8d85\u8fc75M\uff09", false) {
                        // The picker launches work in the scope from slot E, while the submit
                        // button below uses the separate scope stored in G.
                        ComplaintImagePicker(images, capturedE, viewModel, context)
                    }
                }
                val submitting = capturedD as MutableState<*>
                val submitScope = capturedG as CoroutineScope
                // The click action is built anew on every recomposition, so it always captures the
                // current slot values.
                Button(
                    onClick = SubmitComplaintAction(context, submitting, phone, selectedReasons, images, viewModel, reasons, submitScope),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp).height(50.dp),
                ) {
                    SubmitButtonLabel(submitting)
                }
                BottomSpacer()
            }

            1 -> with(scope) {
                val form = capturedB as MutableState<*>
                val addressPicker = capturedA as ActivityResultLauncher<Any?>
                val fenceId = capturedF as String
                val showReminderCycleDialog = capturedC as MutableState<Boolean>

                Column(modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
                    SettingItem("\u540d\u79f0", false, content = { FenceNameField(form) })
                    Spacer(Modifier.height(12.dp))
                    // Only the address and reminder-cycle rows pass true and a click action; the
                    // name and remark rows pass false and no click.
                    SettingItem("\u5730\u5740", true, PickAddressAction(8, addressPicker, fenceId, form)) {
                        FenceAddressText(form)
                    }
                    Spacer(Modifier.height(12.dp))
                    SettingItem("\u5907\u6ce8", false, content = { FenceRemarkField(form) })
                    Spacer(Modifier.height(12.dp))
                    // remember without keys keeps the lambda from the first composition, so a
                    // click keeps setting the state object that was captured then.
                    val onReminderCycleClick = remember { { showReminderCycleDialog.value = true } }
                    SettingItem("\u63d0\u9192\u5468\u671f", true, onReminderCycleClick) {
                        ReminderCycleText(form)
                    }
                }
                val viewModel = capturedG as ElectronicFenceViewModel
                val friendId = capturedH as String
                val saving = capturedD as MutableState<*>
                // The padding comes after fillMaxWidth and height, so the 15.dp inset shrinks the
                // button inside the full-width 40.dp slot.
                Button(
                    onClick = FenceActionLambda(form, context, capturedE, viewModel, fenceId, friendId, saving),
                    modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 15.dp),
                ) {
                    SaveButtonLabel()
                }
                Spacer(Modifier.height(10.dp))
                BottomSpacer()
            }

            2 -> with(scope) {
                // These generic casts are unchecked, so a state that holds another element type
                // fails only where a value is read.
                val searchText = capturedB as MutableState<String>
                val fieldSize = capturedA as MutableIntState
                val onFriendFound = capturedF as Function2<*, *, *>
                val keyboardController = capturedG as SoftwareKeyboardController?
                val searching = capturedC as MutableState<*>
                val viewModel = capturedH as SearchFriendViewModel
                val results = capturedD as MutableState<List<*>>

                Box(modifier = Modifier.padding(12.dp)) {
                    // Remembered once. It is handed to onGloballyPositioned, which calls it with
                    // the field's layout coordinates each time the field is placed, and it writes
                    // into fieldSize.
                    val sizeCapture = remember { SizeCaptureLambda(fieldSize, 1) }
                    // Stores every value the field reports. The maxLength of 11 and the phone
                    // keyboard are passed to SearchTextField as parameters, not applied here.
                    val onValueChange = remember { { value: String -> searchText.value = value } }
                    // value reads searchText.value, so the field recomposes with each change
                    // written by onValueChange.
                    SearchTextField(
                        placeholder = { SearchPlaceholder() },
                        value = searchText.value,
                        onValueChange = onValueChange,
                        leadingIcon = { SearchIcon() },
                        trailingIcon = {
                            SearchButton(
                                onFriendFound, context, keyboardController, capturedE, searching, searchText,
                                viewModel, results,
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLength = 11,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(40))
                            .background(Color.White)
                            .onGloballyPositioned(sizeCapture),
                    )
                }
                Spacer(Modifier.height(10.dp))
                // weight(1f) lets the results box fill the height left under the search field and
                // the 10.dp gap.
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Reads results.value, so the list recomposes whenever the search writes a new
                    // list.
                    FriendSearchResults(results.value)
                }
            }

            else -> {
                // Reached for branch 3, the branch set by the friend-sheet constructor.
                val remarkDialog = capturedD as ConfirmDialogState
                val onDismiss = capturedC as () -> Unit
                val viewModel = capturedF as FriendViewModel
                val friend = capturedB as ResFriend
                val remarkState = capturedG as TextState

                // FenceActionLambda is the same name used by branch 1's save button, called here
                // with a different argument list: dialog state, dismiss callback, scope, view
                // model, friend, text state and context.
                SheetOptionItem(
                    text = "\u4fee\u6539\u5907\u6ce8",
                    color = MaterialTheme.colorScheme.onSurface,
                    onClick = FenceActionLambda(remarkDialog, onDismiss, capturedE, viewModel, friend, remarkState, context),
                )
                HorizontalDivider(thickness = Dp.Hairline)
                SectionGap()

                val onNavigate = capturedA as Function2<*, *, *>
                // Keyed on onNavigate, friend and onDismiss, so a new action is built only when
                // one of them changes. The two navigation rows differ only in the trailing 0 or 1.
                val onSafeAreaClick = remember(onNavigate, friend, onDismiss) { SheetAction(onNavigate, friend, onDismiss, 0) }
                SheetOptionItem(
                    text = "\u5b89\u5168\u533a\u57df",
                    color = MaterialTheme.colorScheme.onSurface,
                    onClick = onSafeAreaClick,
                )
                HorizontalDivider(thickness = Dp.Hairline)

                val onRiskTargetClick = remember(onNavigate, friend, onDismiss) { SheetAction(onNavigate, friend, onDismiss, 1) }
                SheetOptionItem(
                    text = "\u98ce\u9669\u76ee\u6807",
                    color = MaterialTheme.colorScheme.onSurface,
                    onClick = onRiskTargetClick,
                )
                HorizontalDivider(thickness = Dp.Hairline)

                // When friend.emergencyContact is true the row shows the first label, otherwise
                // the second. The friend is the fixed value from slot B.
                val emergencyText = if (friend.emergencyContact) "\u53d6\u6d88\u7d27\u6025\u8054\u7cfb\u4eba"
                else "\u8bbe\u4e3a\u7d27\u6025\u8054\u7cfb\u4eba"
                // Unlike the two navigation rows, this action and the delete action below are not
                // remembered and are rebuilt on each recomposition.
                SheetOptionItem(
                    text = emergencyText,
                    color = MaterialTheme.colorScheme.onSurface,
                    onClick = EmergencyContactAction(capturedE, onDismiss, viewModel, friend, context, 2),
                )
                HorizontalDivider(thickness = Dp.Hairline)

                val deleteDialog = capturedH as ConfirmDialogState
                SheetOptionItem(
                    text = "\u4e92\u5220\u597d\u53cb",
                    color = Color.Red.copy(alpha = 0.6f),
                    onClick = DeleteFriendAction(deleteDialog, onDismiss, capturedE, viewModel, friend, context, 7),
                )
                // A 16.dp gap closes the sheet below its last row.
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Lets callers write slot(scope) in place of slot.renderContent(scope). The call forwards to
     * renderContent unchanged.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        renderContent(scope)
    }
}
