/*
 * Wraps a header or footer slot that takes the pull state, a composer and flags, so it can be
 * called as a two-argument function of composer and changed flags. invoke casts its arguments and
 * hands them to renderContent. renderContent either skips the group or calls the slot with flags
 * built from the captured changedFlags and parentFlags. variant chooses which bits of parentFlags
 * are shifted in.
 */
package app.refresh

import o0.B
import androidx.compose.runtime.Composer

class ContentSlot(
    private val slotContent: (UltraSwipeRefreshState, Composer, Int) -> Unit,
    private val pullState: UltraSwipeRefreshState,
    private val changedFlags: Int,
    private val parentFlags: Int,
    private val variant: Int
    ) : (Any?, Any?) -> Any? {

    /**
     * Both arguments are cast without a check, so any caller must pass a Composer and a Number;
     * anything else throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        this.renderContent(composer as Composer, (changed as Number).toInt())

        return Unit

    }

    fun renderContent(composer: Composer, changed: Int) {
        val pullState = this.pullState
        val slotContent = this.slotContent

        when (variant) {
            0 -> {
                // Skips the slot when nothing changed and the composer can skip.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Keeps bits 1–3 of changedFlags and takes bits 16–18 of parentFlags, moved down
                // to bits 4–6. For example, changedFlags 6 and parentFlags 0x10000 give 6 or 16 =
                // 22.
                slotContent.invoke(
                    pullState,
                    composer,
                    (changedFlags and 14) or (parentFlags shr 12 and 112)
                )
            }
            else -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same merge, but with parentFlags shifted by 15, so bits 19–21 are used;
                // parentFlags 0x80000 contributes 16.
                slotContent.invoke(
                    pullState,
                    composer,
                    (changedFlags and 14) or (parentFlags shr 15 and 112)
                )

            }
        }
    }

}
