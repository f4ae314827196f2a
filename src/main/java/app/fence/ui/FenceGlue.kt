/*
 * Builds the bodies of the zone list, zone edit and risk-target activities from shared pieces,
 * plus small helpers they call. Kotlin callers get a copy on FormData that rebuilds through
 * FormData.create, and the weekday tables under extra names. TitleBar gives every page a back
 * arrow that finishes the hosting activity. FenceTopBar adds delete behind a confirm dialog read
 * from LocalConfirmDialogState, which HedgingPointEditBody provides and hosts. RiskTargetsBody
 * owns the risk-target state: it loads once, renders rows through RiskTargetContent, and opens one
 * of two sheets whose confirm writes back through ReminderCycleUpdater.
 */
package app.fence.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.ConfirmDialogState
import app.screens.ComposableSlot
import app.login.HedgingPointMapData
import app.mapui.support.showLoadingIndicator
import app.membership.MembershipChecker
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.ui.activities.HedgingPointEditActivity
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import local.LocalConfirmDialogState
import util.CircleComposables

// Glue that joins the safe-zone and risk-target pieces into the four activities' bodies
// (SpecBodies scrollSpec, releaseSpec, swipeSpec, stretchSpec), with the small names they use.

/** The data-class copy the Kotlin callers expect of FormData (Java holds only create$default). */
fun FormData.copy(
    latitude: String = this.latitude, longitude: String = this.longitude, scope: Int = this.scope,
    title: String = this.title, address: String = this.address, remark: String = this.remark,
    reminderCycle: ReminderCycleOnWeek = this.reminderCycle,
): FormData = FormData.create(latitude, longitude, scope, title, address, remark, reminderCycle)

/** The weekday keys and labels under the names the cycle screens use. */
val weekdayKeys get() = WEEKDAYS
/**
 * Both weekdayLabels and weekNameMap return WEEKDAY_LABELS itself, so code written against either
 * name sees the same map.
 */
val weekdayLabels get() = WEEKDAY_LABELS
val weekNameMap get() = WEEKDAY_LABELS

/**
 * The token is read once, when the call enters composition. Logging in or out while the screen is
 * shown does not change the result until the call leaves and re-enters composition.
 */
object UserDataKt {
    /** True when the user is logged in, so the list may be loaded. */
    @Composable
    fun rememberCanLoad(): Boolean = remember { MainApplication.accessToken != null }
}

/** Runs onEvent each time the hosting lifecycle passes event. */
@Composable
fun ResumeEffect(event: Lifecycle.Event, onEvent: () -> Unit) {
    // The effect is keyed on the owner. A new lifecycle owner therefore removes the observer from
    // the old one and registers it on the new one.
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the single observer always call the latest onEvent, so a changed
    // lambda needs no re-registration.
    val current by rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        // Every event reaches the observer, but only one equal to event triggers. It fires on each
        // repetition, for example on every ON_RESUME after returning to the screen.
        val observer = LifecycleEventObserver { _, e -> if (e == event) current() }
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops callbacks once the composable leaves composition.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * The VIP gate for this screen: MapUtilsKt.rememberVipState (compiled form),
 * built from the login flag, the stored user's vip field and a launcher for the membership screen.
 * A pending action runs when the user comes back a VIP.
 */
@Composable
fun rememberVipState(): MembershipChecker = app.mapui.support.rememberVipState(androidx.compose.runtime.currentComposer)

/** Opens the edit screen of a safe zone of the guarded user. */
fun openHedgingPoint(context: Context, point: ResHedgingPoint, userId: String?) {
    // The point's id is sent as a string. userId may be null, in which case the extra is stored
    // with a null value.
    context.startActivity(
        Intent(context, HedgingPointEditActivity::class.java)
            .putExtra("id", point.id.toString()).putExtra("userId", userId)
    )
}

/** A page title with the back arrow, and actions at the end. */
@Composable
internal fun TitleBar(title: String, actions: @Composable RowScope.() -> Unit = {}) {
    // The context is captured so the back arrow can find the activity it belongs to.
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth().height(48.dp).background(Color.White), verticalAlignment = Alignment.CenterVertically) {
        // When no activity is found, tapping the arrow does nothing.
        IconButton(onClick = { CircleComposables.findActivity(context)?.finish() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
        }
        // The title takes the remaining width with weight 1, which pushes the actions to the end
        // of the row.
        Text(title, Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Medium)
        actions()
    }
}

/**
 * statusBarsPadding keeps the bar below the system status bar.
 */
@Composable
fun ElectronicFenceTopBar() = Box(Modifier.statusBarsPadding()) { TitleBar("安全区域") }

/**
 * The edit screen's top bar: a saved safe zone gets "删除", which asks "确认删除吗？" and deletes
 * it (x0.c_2 kind 1 with its DeleteConfirmAction, run through FenceDeleteAction).
 */
@Composable
fun FenceTopBar(
    navigator: Activity?, scope: CoroutineScope, model: ElectronicFenceViewModel, id: String,
    context: Context, loading: MutableState<Boolean>,
) {
    // When no provider supplies a dialog state, the delete button still shows but tapping it does
    // nothing.
    val dialog: ConfirmDialogState? = LocalConfirmDialogState.current
    // An empty id means a new zone: the title says add, and no delete action appears. Any other id
    // means an existing zone is being edited.
    TitleBar(if (id.isEmpty()) "添加安全区域" else "编辑安全区域") {
        if (id.isNotEmpty()) {
            // Deletion runs only after confirm. It is launched in the caller's scope, with loading
            // handed to FenceDeleteAction.
            TextButton(onClick = {
                dialog?.show("提示", "确认删除吗？", onConfirm = {
                    scope.launch { FenceDeleteAction(model, id, context, loading).delete() }
                })
            }) { Text("删除", color = MaterialTheme.colorScheme.error, fontSize = 14.sp) }
        }
    }
}

/** The edit form as FenceScreen calls it: screens/ComposableSlot's branch 1 (its rows, then 保存). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.FenceForm(
    form: MutableState<FormData>, addressPicker: ActivityResultLauncher<HedgingPointMapData>, fenceId: String,
    showReminderCycleDialog: MutableState<Boolean>, context: Context, scope: CoroutineScope,
    viewModel: ElectronicFenceViewModel, friendId: String, saving: MutableState<Boolean>,
) = ComposableSlot(
    form, addressPicker as ActivityResultLauncher<Any?>, fenceId, showReminderCycleDialog, context, scope, viewModel, friendId, saving,
)(this)

/** One risk-target row's value: 1 on/off, 2 the targets, 3 safe zones excluded, 4 the cycle. */
@Composable
fun RiskTargetRowValue(state: MutableState<ResRiskTargets?>, row: Int) {
    // Nothing is drawn until the targets are loaded.
    val riskTargets = state.value ?: return
    // Rows 1 and 3 are switches that write a copied ResRiskTargets back into state. Row 2 shows
    // the target text, and row 4 or any other number shows the cycle text.
    when (row) {
        // The on/off flag is a Long with 1 meaning on. Flipping the switch replaces the whole
        // object with state 1L or 0L, and the row recomposes from the new value.
        1 -> Switch(checked = riskTargets.state == 1L, onCheckedChange = { state.value = riskTargets.copy(state = if (it) 1L else 0L) })
        3 -> Switch(checked = riskTargets.hedgingExcluded, onCheckedChange = { state.value = riskTargets.copy(hedgingExcluded = it) })
        else -> {
            // Row 2 lists the enabled target kinds in a fixed order. For example, hotel and
            // hospital both on gives 酒店、医院, and hospital alone gives 医院.
            val text = if (row == 2) {
                listOfNotNull("酒店".takeIf { riskTargets.target.hotel }, "医院".takeIf { riskTargets.target.hospital }).joinToString("、")
            } else {
                // Each weekday key is treated as the name of a ReminderCycleOnWeek member, and
                // that member is called on the cycle by reflection. A key is kept only when the
                // call returns true; first throws if no member has that name. Kept keys become
                // labels in WEEKDAYS order, skipping any key without a label.
                WEEKDAYS.filter { ReminderCycleOnWeek::class.members.first { m -> m.name == it }.call(riskTargets.reminderCycle) == true }
                    .mapNotNull { WEEKDAY_LABELS[it] }.joinToString("、")
            }
            // An empty summary, meaning nothing is selected, reads 未选择.
            Text(text.ifEmpty { "未选择" }, Modifier.padding(horizontal = 12.dp), fontSize = 14.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f))
        }
    }
}

/**
 * Pads by the navigation bar's height so bottom content is not drawn behind it.
 */
@Composable
fun BottomInsetSpacer() = Spacer(Modifier.navigationBarsPadding())

/** HedgingPointsActivity: the guarded user's safe zones. */
@Composable
fun HedgingPointsBody() = ElectronicFenceScreen()

/** HedgingPointEditActivity: the edit form, with the confirm dialog its delete asks through. */
@Composable
fun HedgingPointEditBody() {
    // The dialog state is created here and provided to FenceScreen, so FenceTopBar's delete finds
    // it through LocalConfirmDialogState.
    val dialog = rememberConfirmDialogState()
    CompositionLocalProvider(LocalConfirmDialogState provides dialog) { FenceScreen() }
    // The host sits outside the provider but shares the same state object, so a show from the top
    // bar opens the dialog here.
    ConfirmDialogHost(dialog)
}

/**
 * RiskTargetsActivity: the guarded user's risk targets (RiskTargetsLoader), RiskTargetContent's
 * rows and its save, with the target sheet (RiskSettingsScreen) and the cycle sheet; a sheet's
 * confirm writes its value back through ReminderCycleUpdater.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RiskTargetsBody(model: ElectronicFenceViewModel = viewModel()) {
    val context = LocalContext.current
    // userId is read from the activity's intent once. Without an activity or the extra, it is an
    // empty string.
    val userId = remember { CircleComposables.findActivity(context)?.intent?.getStringExtra("userId") ?: "" }
    // The state stays null until RiskTargetsLoader delivers data. Sheets stay closed while it is
    // null, and RiskTargetRowValue draws nothing.
    val riskTargets = remember { mutableStateOf<ResRiskTargets?>(null) }
    val loading = remember { mutableStateOf(false) }
    // targetFlag and cycleFlag each open one sheet. The sheet's dismiss clears its flag, and the
    // flag is also handed to that sheet's ReminderCycleUpdater.
    val targetFlag = remember { mutableStateOf(false) }
    val cycleFlag = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, the load runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { RiskTargetsLoader(true, userId, context, model, loading, riskTargets).load() }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5)).statusBarsPadding()) {
            TitleBar("风险目标")
            // The fourth argument is a lambda that ignores both of its values.
            RiskTargetContent(riskTargets, targetFlag, cycleFlag, { _: Any?, _: Any? -> }, userId, context, scope, model, saving)
        }
        // Read once, so both sheet checks see the same snapshot of the targets.
        val current = riskTargets.value
        if (targetFlag.value && current != null) {
            // The draft copies the current target when the sheet opens, and edits go to the draft.
            // Dismissing drops the draft with the sheet, so riskTargets changes only through the
            // confirm.
            val draft = remember { mutableStateOf(current.target) }
            // The last argument selects what ReminderCycleUpdater writes: 2 for the target sheet,
            // 1 for the cycle sheet.
            RiskSettingsScreen(draft, { targetFlag.value = false }, ReminderCycleUpdater(riskTargets as MutableState<Any?>, targetFlag, 2))
        }
        if (cycleFlag.value && current != null) {
            val draft = remember { mutableStateOf(current.reminderCycle) }
            ReminderCycleScreen(draft, { cycleFlag.value = false }, ReminderCycleUpdater(riskTargets as MutableState<Any?>, cycleFlag, 1))
        }
    }
    // The indicator shows during the first load and during any save, drawn after the content.
    if (loading.value || saving.value) showLoadingIndicator()
}
