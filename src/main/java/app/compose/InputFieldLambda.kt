/*
 * Adapts two different composables to one Function2 so either can be passed where a composable
 * lambda is expected. The chosen constructor fixes the mode and fills four shared fields, and
 * render casts them back and calls ConfigOptions for mode 0 or AccountContent otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.invite.AccountContent
import app.options.ConfigOptions

internal class InputFieldLambda : Function2<Composer, Int, Unit> {

    /**
     * The four fields change meaning by mode: source, callback, content and extra hold options,
     * onDismiss, insets and body in mode 0, and label, onClick, value and image in mode 1.
     */
    private val mode: Int
    private val source: Any?
    private val content: Any?
    private val extra: Any?
    private val callback: () -> Unit
    private val changedFlags: Int

    /** Mode 0: ConfigOptions */
    constructor(
        options: Any?,
        onDismiss: () -> Unit,
        insets: Any?,
        body: Function2<Composer, Int, Unit>,
        changedFlags: Int
    ) {
        mode = 0
        this.source = options
        this.callback = onDismiss
        this.content = insets
        this.extra = body
        this.changedFlags = changedFlags
    }

    /** Mode 1: AccountContent */
    constructor(label: String, value: String, image: Any?, onClick: () -> Unit, changedFlags: Int) {
        mode = 1
        this.source = label
        this.content = value
        this.extra = image
        this.callback = onClick
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (mode) {
            // Flags come from the value stored at construction with bit 0 set, so a stored 6 is
            // passed on as 7 before updateChangedFlags.
            0 -> ConfigOptions(
                source, callback, content, extra as Function2<Composer, Int, Unit>,
                composer, updateChangedFlags(changedFlags or 1)
            )
            else -> AccountContent(
                source as String,
                content as String,
                extra,
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
