/*
 * Keeps the arguments of one of two composable calls in untyped slots and replays that call with a
 * given Composer. The kind field, set to 0 or 1 by the secondary constructor used, decides how the
 * slots are cast back. The file-level suppression is what permits calling updateChangedFlags,
 * which Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package guide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.Flows
import github.leavesczy.matisse.MediaResource
import preview.n_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * 重组时以相同参数再次调用对应的组合函数
 */
internal class DelegatingContent private constructor(
    private val kind: Int,
    private val param1: Any?,
    private val param2: Any?,
    private val iconRes: Int,
    private val callback: Any?,
    private val changed: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 keeps bottomContent in callback and the defaults mask in changedFlags.
     */
    constructor(
        title: String,
        subtitle: String,
        iconRes: Int,
        bottomContent: Function2<Composer, Int, Unit>?,
        changed: Int,
        defaults: Int
    ) : this(0, title, subtitle, iconRes, bottomContent, changed, defaults)

    /**
     * Kind 1 puts the index in iconRes and the item in param2. On invoke, changedFlags gets bit 0
     * set, where kind 0 sets it on changed instead.
     */
    constructor(
        scope: LazyGridItemScope,
        index: Int,
        item: MediaResource,
        changed: Int,
        onClick: () -> Unit,
        changedFlags: Int
    ) : this(1, scope, item, index, onClick, changed, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Bit 0 is set in changed before updateChangedFlags, so a stored 6 is passed on as 6
            // or 1 = 7. changedFlags, which holds the defaults here, is passed unchanged.
            0 -> GuideCalls.guideItem(
                param1 as String,
                param2 as String,
                iconRes,
                callback as Function2<Composer, Int, Unit>?,
                composer, updateChangedFlags(changed or 1), changedFlags
            )
            else -> {
                n_2.b(
                    param1 as LazyGridItemScope,
                    iconRes,
                    param2 as MediaResource,
                    changed,
                    callback as () -> Unit,
                    composer, updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
