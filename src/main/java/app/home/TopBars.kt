package app.home

import androidx.compose.runtime.Composer
import app.ui.widget.TopBar
import o0.call

/** A page's title bar (app.ui.widget.TopBar) as the compiled-form callers call it. */
object TopBars {
    /** [title], with a back arrow when [back]; [changed] and [defaults] are the compiled-form flags. */
    fun titleBar(title: String, back: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call { TopBar(title = title, showBack = back) }
}
