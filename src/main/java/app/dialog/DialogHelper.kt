/*
 * Builds a 48dp title bar below the status bar, made of a left back slot, a weighted title area
 * and a right slot for caller content. Back presses and back-slot taps are turned into finishing
 * the hosting activity. Both paths build an ExitDialogAction over the same remembered exitedState
 * and reach finishActivity, which hides the soft keyboard, lets onDismissAction veto the exit, and
 * then uses that flag to request finish at most once while this bar stays composed.
 */
package app.dialog

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bootstrap.PaletteHolder
import app.ui.widget.TitleAlign
import statusbar.setStatusBarLight
import util.CircleComposables
import com.seltania.lvxingzong.R

object DialogHelper {

    /**
     * titleRes is used as the title font size in sp, so the default 16 gives 16.sp text. The
     * caller's modifier is applied after the bar's own background, width, padding and height.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    public fun DialogContent(
        modifier: Modifier = Modifier,
        title: String? = null,
        titleRes: Int = 16,
        alignment: TitleAlign = TitleAlign.Center,
        titleColor: Color = Color.White.copy(alpha = 0.8f),
        messageColor: Color = Color.White.copy(alpha = 0.8f),
        visible: Boolean = false,
        titleContent: (@Composable ColumnScope.() -> Unit)? = null,
        messageContent: (@Composable RowScope.() -> Unit)? = null,
        onDismissAction: (() -> Boolean)? = null,
        dismissOnClick: Boolean = true,
        cancelable: Boolean = !visible,
    ) {
        val dialogHandle = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        // Subscribes to the palette local; the value itself is not used
        PaletteHolder.primaryStyle.current
        // Shared by both exit actions below; once finishActivity sets it to true, later back
        // presses or taps in this composition no longer call finish.
        val exitedState = remember { mutableStateOf(false) }
        // BackHandler is enabled by default, so while this bar is composed every system back press
        // runs the mode-0 action.
        BackHandler(
            onBack = ExitDialogAction(
                dialogHandle,
                dismissOnClick,
                onDismissAction,
                exitedState,
                context
            )
        )
        // cancelable defaults to the opposite of visible, so with default arguments (visible
        // false) this passes true.
        setStatusBarLight(cancelable)

        Row(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .statusBarsPadding()
                .height(48.dp).then(modifier),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 60dp slot appears for a centered non-empty title or whenever dismissOnClick is
            // set. For example, a centered title with dismissOnClick false gives an empty slot
            // whose taps do nothing, because the mode-1 action checks dismissable first. That slot
            // still matches the 60dp right slot, so the title stays centered.
            if ((alignment == TitleAlign.Center && !title.isNullOrEmpty()) || (dismissOnClick)) {
                Row(
                    modifier = Modifier
                        .width(60.dp)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,          // 禁用点击时的指示效果
                            onClick = ExitDialogAction(
                                dismissOnClick,
                                dialogHandle,
                                onDismissAction,
                                exitedState,
                                context
                            )
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (dismissOnClick) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_back), // 返回图标
                            contentDescription = "",
                            modifier = Modifier.width(24.dp).height(24.dp),
                            colorFilter = ColorFilter.tint(messageColor, BlendMode.SrcIn)
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }


            }

            Column(modifier = Modifier.weight(1f)) {
                // A non-null title wins over titleContent, even when the title is an empty string.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = titleColor,
                        fontSize = titleRes.sp,
                        fontWeight = FontWeight(600),
                        textAlign = when (alignment) {
                            TitleAlign.Left -> TextAlign.Left
                            else -> TextAlign.Center
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else if (titleContent != null) {
                    titleContent.invoke(this)
                }
            }

            // The right slot is 60dp when the title is not left-aligned and some title is present;
            // otherwise it is 150dp. For example, a left-aligned title always gets 150dp, as does
            // a centered bar with no title text and no titleContent.
            Row(
                modifier = Modifier
                    .width(
                        if (alignment != TitleAlign.Left && (titleContent != null || !title.isNullOrEmpty())) 60.dp else 150.dp
                    )
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (messageContent != null) {
                    messageContent.invoke(this@Row)
                }
            }
        }
        // When visible is false, a Spacer is emitted after the bar; it sets only its width.
        if (!visible) {
            Spacer(modifier = Modifier.fillMaxWidth())
        }

    }

    /**
     * Hides the keyboard on every call, even when the exit is then refused. The exit continues
     * only if dismissable is true and onDismiss is null or returns false. onDismiss is invoked
     * before exitedState is checked, so it can run again after finish was already requested.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun finishActivity(
        dialogHandle: SoftwareKeyboardController?,
        dismissable: Boolean,
        onDismiss: (() -> Boolean)?,
        exitedState: MutableState<Boolean>,
        context: Context
    ) {
        dialogHandle?.hide()
        if (dismissable && (onDismiss == null || !onDismiss.invoke())) {
            if (!exitedState.value) {
                // 当前业务没有完成退出之前，不允许再次退出
                exitedState.value = true
                try {
                    // If the lookup returns a null activity, finish is skipped; any Error thrown
                    // by the lookup or by finish is printed instead of propagated.
                    val activity = CircleComposables.findActivity(context)
                    activity?.finish()
                } catch (e: Error) {
                    e.printStackTrace()
                }
            }
        }
    }
}
