/*
 * Small adapters for the zone form: the save label, a layout callback that hands on a field's
 * measured height, and a FenceActionLambda overload. That overload casts an untyped form state to
 * MutableState<FormData> before delegating.
 */
package app.fence.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.CoroutineScope

/** The safe-zone form's save label. */
@Composable
fun SaveButtonLabel() = Text("\u4fdd\u5b58")

/** Keeps a laid-out field's height in [target] (SliderValueSetter's size kind). */
class SizeCaptureLambda(private val target: MutableIntState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    // Each layout pass takes the height, in pixels, from the laid-out size. It hands that height
    // to SliderValueSetter built with target and kind 0.
    override fun invoke(coordinates: LayoutCoordinates) = SliderValueSetter(target, 0)(coordinates.size.height)
}

/** FenceActionLambda's save (kind 0) for a form state typed MutableState<*> (screens/ComposableSlot). */
@Suppress("UNCHECKED_CAST")
fun FenceActionLambda(
    form: MutableState<*>, context: Context, scope: CoroutineScope, model: ElectronicFenceViewModel, id: String,
    friendId: String, saving: MutableState<*>,
) = FenceActionLambda(form as MutableState<FormData>, context, scope, model, id, friendId, saving)
