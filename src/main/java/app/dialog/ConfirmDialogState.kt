/*
 * Holds everything a confirm dialog shows as Compose state, so the dialog recomposes when show
 * changes it. show fills in the title, message, alignment, buttons and click handler, then raises
 * the visibility flag. A button click lowers the flag before its handler runs. The static show
 * maps a default mask onto the same call.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * Visibility comes from BooleanState. Title, message, alignment and buttons are observable state
 * that show fills in.
 */
class ConfirmDialogState(visible: Boolean) : BooleanState(visible) {
    /**
     * The dialog draws one button per entry, and a button's position in this list is the index
     * onButtonClick receives.
     */
    @JvmField
    val buttons: MutableState<List<ButtonItem>> = mutableStateOf(emptyList())

    @JvmField
    val contentStyle: MutableState<TextAlign> = mutableStateOf(TextAlign.Center)

    /** The message's alignment (contentStyle). */
    val textAlign: MutableState<TextAlign> get() = contentStyle

    /**
     * A plain var, not state: replacing it causes no recomposition, and a click uses whichever
     * handler is set at that moment.
     */
    @JvmField
    var onClick: (Int) -> Unit = {}

    @JvmField
    val title: MutableState<String> = mutableStateOf("")

    @JvmField
    val message: MutableState<String> = mutableStateOf("")

    /** Whether the dialog's action is running (the follow actions clear it when done). */
    @JvmField
    val loading: MutableState<Boolean> = mutableStateOf(false)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setMessage(value: String) {
        message.value = value
    }

    /** A click on button [index]: the dialog closes, then its handler runs. */
    fun onButtonClick(index: Int) {
        // Closing first lets the handler call show again. Its setState(true) comes after this
        // false, so the new dialog stays open.
        setState(false)
        onClick(index)
    }

    /**
     * Without [buttons], the dialog gets a confirm button in the app's colour and, when
     * [cancelText] is given, a cancel button; without [onClick], the first button runs [onConfirm]
     * and any other runs [action].
     */
    fun show(
        title: String = "",
        message: String = "",
        textAlign: Int = 3,
        okText: String? = "确认",
        cancelText: String? = null,
        onConfirm: (() -> Unit)? = null,
        action: (() -> Unit)? = null,
        buttons: List<ButtonItem>? = null,
        onClick: ((Int) -> Unit)? = null,
    ) {
        // listOfNotNull drops the missing cancel button, so the default list has one or two
        // entries. A null okText still produces a confirm button.
        val buttonList = buttons ?: listOfNotNull(
            ButtonItem(okText ?: "确认", PRIMARY),
            cancelText?.let { ButtonItem(it, null) },
        )
        // Example: with the two default buttons, index 0 runs onConfirm and index 1 runs action. A
        // null callback means the click only closes the dialog.
        val clickHandler: (Int) -> Unit = onClick ?: { index -> if (index == 0) onConfirm?.invoke() else action?.invoke() }
        this.title.value = title
        setMessage(message)
        contentStyle.value = alignOf(textAlign)
        this.buttons.value = buttonList
        this.onClick = clickHandler
        setState(true)
    }

    companion object {
        /**
         * Colour of the default confirm button; a default cancel button gets null.
         */
        private val PRIMARY = Color(0xFF2F6BFF)

        // TextAlign's values by number (its constructor is internal): 1 Left ... 6 End.
        private fun alignOf(value: Int): TextAlign = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            // 3 is show's default value, so a caller that leaves the alignment alone gets a
            // centred message.
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            // Any other number, such as 0 or 7, falls through to TextAlign.Unspecified.
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

        /**
         * The compiled form with a default mask: bit 2 textAlign, 3 okText, 4 the confirm
         * button's colour, 5 cancelText, 6 showing no cancel button, 7 onConfirm, 8 action,
         * 9 buttons, 10 onClick.
         */
        @JvmStatic
        fun show(
            state: ConfirmDialogState, title: String, content: String, textAlign: Int, okText: String?,
            cancelText: String?, onConfirm: (() -> Unit)?, action: (() -> Unit)?, buttons: List<ButtonItem>?,
            onClick: ((Int) -> Unit)?, mask: Int,
        ) {
            // A set bit means the argument was left at its default. Bit 0x8 gives the default
            // confirm text even when okText holds a value, and a null okText gives it too.
            val confirmText = if (mask and 0x8 != 0) "确认" else okText ?: "确认"
            val dismissText = if (mask and 0x20 != 0) "取消" else cancelText ?: "取消"
            // With bit 0x10 set the button gets PRIMARY; with it clear the button gets no colour.
            val okColor = if (mask and 0x10 != 0) PRIMARY else null
            // Example: mask 0x248 (bits 0x8, 0x40 and 0x200) builds the default confirm button
            // followed by a cancel button, while mask 0x208 builds the confirm button alone.
            val showCancel = mask and 0x40 != 0
            val buttonList = if (mask and 0x200 != 0) {
                listOfNotNull(ButtonItem(confirmText, okColor), if (showCancel) ButtonItem(dismissText, null) else null)
            } else {
                // Without bit 0x200 the passed list is used as it is, and a null list becomes
                // empty. Because buttons is never null in the call below, the instance show builds
                // no default buttons, and the dialog opens with none.
                buttons.orEmpty()
            }
            // When bit 0x4 is set, the 3 passed here means Center. Each set callback bit replaces
            // the passed callback with null.
            state.show(
                title = title,
                message = content,
                textAlign = if (mask and 0x4 != 0) 3 else textAlign,
                onConfirm = if (mask and 0x80 != 0) null else onConfirm,
                action = if (mask and 0x100 != 0) null else action,
                buttons = buttonList,
                onClick = if (mask and 0x400 != 0) null else onClick,
            )
        }
    }
}
