/*
 * Composable lambda that forwards to HomeComposables. Ids 0 and 1 draw tabItem with a Modifier.
 * The second constructor fixes id 2 and draws messageScreen with a MessageViewModel. A single
 * content field holds either argument and is cast back by id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel

/**
 * content is typed Any. The first public constructor must get id 0 or 1, because any other id
 * sends its Modifier to the MessageViewModel cast.
 */
class MessageBarLambda private constructor(
    private val switchId: Int,
    private val titleRes: Int,
    private val subtitleRes: Int,
    private val content: Any,
    private val changed: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {

    constructor(
        titleRes: Int,
        subtitleRes: Int,
        modifier: Modifier,
        changed: Int,
        flags: Int,
        switchId: Int,
    ) : this(
        switchId,
        titleRes,
        subtitleRes,
        modifier,
        changed,
        flags,
    )

    constructor(
        titleRes: Int,
        model: MessageViewModel,
        subtitleRes: Int,
        changed: Int,
        flags: Int,
    ) : this(
        2,
        titleRes,
        subtitleRes,
        model,
        changed,
        flags,
    )

    /**
     * Every id routes to invokeContent. The caller's changedFlags is not passed on: the captured
     * changed value, with its lowest bit set, goes through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (switchId) {
            0 -> invokeContent(composer, changedFlags)
            1 -> invokeContent(composer, changedFlags)
            else -> invokeContent(composer, changedFlags)
        }
    }

    fun invokeContent(composer: Composer, changedFlags: Int) {
        when (switchId) {
            0 -> HomeComposables.tabItem(titleRes, subtitleRes, content as Modifier, composer, updateChangedFlags(changed or 1), flags)
            1 -> HomeComposables.tabItem(titleRes, subtitleRes, content as Modifier, composer, updateChangedFlags(changed or 1), flags)
            else -> HomeComposables.messageScreen(titleRes, content as MessageViewModel, subtitleRes, composer, updateChangedFlags(changed or 1), flags)
        }
    }
}
