/*
 * Builds the map place picker's top bar and content as composable function objects that share the
 * screen's states: keyword, search flag, POI list, city, address, radius, camera and suggestions.
 * The confirm button and the content's pick callback both go through x0.c_2, with kind 2 and kind
 * 3. The keyboard search hands the keyword, city and list states to FenceLaunchLambda. The content
 * adapts the int radius into a float state for FenceMapLayout. The coroutine class writes a flag
 * half a second after it starts.
 */
package share

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.fence.ui.FenceLaunchLambda
import app.fence.ui.FenceMapLayout
import app.fence.ui.PickState
import app.fence.ui.PoiInfoData
import app.fence.ui.SearchIconContent
import app.fence.ui.TitleBar
import app.ui.map.MapCameraState
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import o0.call

/*
 * MapUtilsKt.MapScreen's pieces under R8's names (the map picker, HedgingPointMapActivity):
 * PoiItem's default click (f0_2.f), the top bar (a0_2: title with 确定, which is x0.c_2 kind 2, and
 * the keyword search, FenceLaunchLambda) and the content (c0_2: FenceMapLayout over the screen's
 * states; a picked place is x0.c_2 kind 3). d0_2 is moveToPoi's coroutine.
 */
object f0_2 {
    /**
     * Does nothing when invoked, and the JVM field shares one instance with every caller.
     */
    @JvmField val f: () -> Unit = {}
}

/**
 * moveToPoi's coroutine: the flag it set stays for the camera's move (the geocode's 500 ms wait),
 * then goes back, so the centre's later moves are geocoded as before.
 */
class d0_2(private val selected: Boolean, private val activeState: MutableState<Any?>, completion: Any?) :
    (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        // After 500 ms the state becomes !selected, so selected true ends at false. If the scope
        // is cancelled during the wait, delay throws and the write is skipped.
        val body: suspend CoroutineScope.() -> Unit = {
            delay(500)
            activeState.value = !selected
        }
        // At run time a suspend lambda with a receiver is also a function of receiver and
        // continuation, so this cast lets invoke start the body directly. The result is the
        // suspension marker while the delay is pending.
        return (body as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?)(scope, continuation)
    }
}

/**
 * Draws the picker's top bar: a grey, full-width column holding the title row and a white search
 * row.
 */
class a0_2(
    private val focusManager: FocusManager, private val scope: CoroutineScope, private val searchActive: MutableState<Any?>,
    private val poiList: MutableState<Any?>, private val fenceModel: ElectronicFenceViewModel?, private val city: MutableState<Any?>,
    private val keyword: MutableState<Any?>, private val context: Context, private val camera: MapCameraState,
    private val address: MutableState<Any?>, private val radius: MutableIntState,
) : (Composer, Int) -> Unit {
    /**
     * The unchecked casts below assume searchActive holds a Boolean and keyword holds a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // The background comes before statusBarsPadding, so the grey fills the area behind the
        // status bar while the content starts below it.
        Column(Modifier.fillMaxWidth().background(Color(0xFFF5F5F5)).statusBarsPadding()) {
            TitleBar("选择位置") {
                // The confirm action is rebuilt on each recomposition from the focus manager,
                // context, search flag, camera, address and radius, with kind 2.
                TextButton(onClick = x0.c_2(focusManager, context, searchActive, camera, address, radius, 2)) { Text("确定") }
            }
            // Vertical centring keeps the search icon level with the text field.
            Row(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 15.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                SearchIconContent()
                // weight(1f) gives the field all the row width that the icon leaves.
                Box(Modifier.weight(1f)) {
                    // The field is controlled: each edit writes keyword, and the new text comes
                    // back through keyword.value on the next recomposition. Pressing the IME
                    // search key runs FenceLaunchLambda. fenceModel must be non-null by this
                    // point, or the !! throws during composition.
                    h5.PickerTextCursor(placeholder = "搜索地点", value = keyword.value as String,
                        onValueChange = { keyword.value = it },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = FenceLaunchLambda(focusManager, scope,
                            searchActive as MutableState<Boolean>, poiList, fenceModel!!, keyword, city)))
                }
            }
        }
    }
}

/**
 * Draws the picker's body: a full-size column inside the scaffold padding that holds
 * FenceMapLayout, wired to the shared states.
 */
class c0_2(
    private val radius: MutableIntState, private val camera: MapCameraState, private val address: MutableState<Any?>,
    private val suggestions: MutableState<Any?>, private val followCamera: MutableState<Any?>,
    private val searchActive: MutableState<Any?>, private val poiList: MutableState<Any?>,
    private val showSuggestions: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        // The PickState is remembered once, so its callback keeps the state objects captured on
        // first composition. Each pick builds an x0.c_2 action with kind 3 and the picked value,
        // then runs it at once.
        val picked = remember { PickState { x0.c_2(it, showSuggestions, camera, followCamera, address, searchActive, 3).invoke() } }
        // A title state local to this content, starting empty and handed to the layout as a
        // mutable state.
        val title = remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each raw state is cast to the element type the layout expects. The radius goes
            // through RadiusState so that float edits land in the screen's int state.
            FenceMapLayout(
                RadiusState(radius), camera, address as MutableState<String>, suggestions as MutableState<List<PoiInfoData>>,
                picked, searchActive as MutableState<Boolean>,
                poiList as MutableState<ArrayList<com.seltania.lvxingzong.data.api.ResSearchLocationItem>>, title,
            )
        }
    }
}

/** The radius (the screen's int state) as the layout's slider reads and sets it. */
private class RadiusState(private val radius: MutableIntState) : MutableFloatState {
    /**
     * Reads turn the int into a float, and writes round to the nearest int. For example, 152.6
     * becomes 153, and 152.5 also becomes 153 because Math.round rounds halves up.
     */
    override var floatValue: Float
        get() = radius.intValue.toFloat()
        set(value) { radius.intValue = Math.round(value) }
    /**
     * value delegates to floatValue, so both views share the one conversion.
     */
    override var value: Float
        get() = floatValue
        set(value) { floatValue = value }
    /**
     * Destructuring gives the current float and a setter that applies the same rounding.
     */
    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
}
