/*
 * Runs the saver that a_2 builds on a MutableState, with an identity inner Saver, and checks the
 * returned state's value. It does this once for a normal value and again after the value is set to
 * null.
 */
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** a_2 kind 1 saves a MutableState through its inner Saver, keeping the state's policy. */
class StateSaverTest {
    /**
     * A scope whose canBeSaved accepts every value, so no value is refused on that ground.
     */
    private val scope = SaverScope { true }

    @Suppress("UNCHECKED_CAST")
    private fun save(state: MutableState<Any?>) =
        a_2(Saver<Any?, Any>(save = { it }, restore = { it }), 1).invoke(scope, state) as MutableState<Any?>?

    @Test
    fun aNullValueIsSavedAsANullStateNotDropped() {
        val state = mutableStateOf<Any?>("a")
        assertEquals("a", save(state)!!.value)
        state.value = null
        // A state the user set to null comes back null, not as the initial value.
        assertNull(save(state)!!.value)
    }
}
