@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package u

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** The text field magnifier's centre (R8's merged lambda t0_2): from the selection and the magnifier's size. */
@Suppress("UNUSED_PARAMETER")
fun t0_2(kind: Int, manager: TextFieldSelectionManager, size: MutableState<Any?>): () -> Offset =
    { calculateSelectionMagnifierCenterAndroid(manager, size.value as IntSize) }
