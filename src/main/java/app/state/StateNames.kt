/*
 * Two small Compose runtime extensions: one reports whether the composer is currently skipping,
 * and one writes an Int into a MutableIntState.
 */
package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/*
 * Readable renames of the Compose runtime in the compiled-form fence pieces (DialogButtonContent,
 * ElectronicFenceContent, SliderValueSetter): the Composer (ComposerImpl reached through it) and
 * the MutableIntState a value is written into.
 */

fun Composer.isSkipping(): Boolean = skipping

fun MutableIntState.set(value: Int) {
    intValue = value
}
