/*
 * Function objects that compose small pieces or run a screen again with the arguments it was first
 * called with. l0_2.f is a shared action that does nothing. m0_2 draws a spinner turned by an
 * animated angle. n0_2 and v0_2 keep a screen's first argument, its changed flags and its default
 * mask so the same call can be repeated on restart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f8

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.mapui.support.ScrollableScreen
import app.mapui.support.setStatusBarLight
import o0.call

/*
 * R8's merged lambdas as MapUtilsKt calls them: the loading dialog's default dismiss action
 * (l0_2.f, nothing), its content (m0_2: the indicator turned by the animated angle), and the
 * restart lambdas of showLoadingIndicator (n0_2 kind 0), ScrollableScreen (n0_2 kind 7; n0_2 also
 * serves util/AppUtils' kinds 8 and 3) and setStatusBarLight (v0_2).
 */
object l0_2 {
    /**
     * A single shared instance, and invoking it has no effect.
     */
    @JvmField val f: () -> Unit = {}
}

/**
 * Holding the State instead of its value lets each new angle reach the indicator.
 */
class m0_2(private val rotation: State<Float>) : (Composer, Int) -> Unit {
    /**
     * rotation.value is read inside composition, so every change of angle recomposes the 40dp
     * indicator with the new rotation.
     */
    override fun invoke(composer: Composer, changed: Int) =
        composer.call { CircularProgressIndicator(Modifier.size(40.dp).rotate(rotation.value)) }
}

/**
 * The merged restart lambda that composes a screen again with the same arguments, one class for
 * both callers: kind 0 showLoadingIndicator and kind 7 ScrollableScreen (MapUtilsKt), kind 8
 * AddFriendScreen and kind 3 FeedbackScreen (util/AppUtils).
 */
@Suppress("UNCHECKED_CAST")
class n0_2(private val first: Any?, private val changed: Int, private val default: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * The force argument is not passed on. Each branch instead sets bit 0 of the saved flags
     * (changed or 1), which Compose reads as a request to recompose rather than skip.
     */
    override fun invoke(composer: Composer, force: Int) {
        // kind selects the screen. first is cast to that screen's argument type, so a mismatched
        // first throws ClassCastException.
        when (kind) {
            // Kinds 8 and 3 pass changed or 1 directly, without updateChangedFlags, unlike the
            // other kinds.
            8 -> app.util.AppUtils.AddFriendScreen(
                first as com.seltania.lvxingzong.ui.share.FriendViewModel?, composer, changed or 1, default,
            )
            // Receives the same default mask it was first called with, so defaulted parameters
            // stay defaulted on restart.
            3 -> app.util.AppUtils.FeedbackScreen(
                first as com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel?, composer, changed or 1, default,
            )
            else -> {
                // updateChangedFlags adjusts the saved parameter flags before they are reused for
                // this new call.
                val flags = updateChangedFlags(changed or 1)
                // Every kind except 8, 3 and 7 reaches showLoadingIndicator, not only kind 0.
                if (kind == 7) {
                    // first may be null, and the cast accepts it.
                    ScrollableScreen(first as model.ContentViewModel?, composer, flags, default)
                } else {
                    // first is cast to a nullable no-argument function. A non-null value of any
                    // other kind throws ClassCastException.
                    app.mapui.support.showLoadingIndicator(first as (() -> Unit)?, composer, flags, default)
                }
            }
        }
    }
}

/**
 * Keeps isLight and the original flags so the status-bar call can be repeated unchanged.
 */
class v0_2(private val changed: Int, private val default: Int, private val isLight: Boolean) : (Composer, Int) -> Unit {
    /**
     * Sets the force bit before updateChangedFlags, as n0_2 does for kinds 7 and 0.
     */
    override fun invoke(composer: Composer, force: Int) =
        setStatusBarLight(isLight, composer, updateChangedFlags(changed or 1), default)
}
