/*
 * Holds a composer group helper, a nullable click wrapper and a scrollable scaffold body used by
 * map screens.
 */
package u

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o0.call
import o0.t

/*
 * R8's outline m1_2.j (end the open replaceable group, start the next one, read its remembered
 * value) and merged lambdas as MapUtilsKt calls them: PoiItem's click (g1_2 kind 15, runs the
 * item's onClick; the same class is util/AppUtils' kind 22, AddFriendScreen's contact pick) and ScrollableScreen's content (n1_2 kind 7: the Scaffold's body, scrolled by
 * the screen's scroll state; the body shows nothing).
 */
object m1_2 {
    /**
     * Order matters here. composer.t runs first, then a replaceable group with key opens, and
     * rememberedValue reads the next slot inside it. That read returns Composer.Empty when nothing
     * has been remembered there yet.
     */
    fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}

/**
 * Runs the stored click when there is one, and a null onClick makes the call a no-op. kind is kept
 * but never read.
 */
class g1_2(private val onClick: (() -> Unit)?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}

class n1_2(private val kind: Int, private val viewModel: Any?, private val scrollState: ScrollState) :
    (PaddingValues, Composer, Int) -> Unit {
    /**
     * The column fills the scaffold's space minus its padding and scrolls with the passed state,
     * so the position lasts as long as that state does. viewModel is not read.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState)) {}
    }
}
