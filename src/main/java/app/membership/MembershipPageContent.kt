/*
 * Draws a white bottom payment sheet for buying a membership. It shows the selected price, one
 * selectable row per payment channel and a confirm button. A channel choice is written straight
 * into viewModel.selectedChannel, and the radio buttons compare each row against it. The close
 * icon and the confirm button each build an action object from the state holders passed in and
 * call it at once, so the caller owns all that state and this composable only forwards it.
 * loadingState both disables the confirm button and swaps its label for a spinner.
 */
package app.membership

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import app.dialog.ConfirmDialogState
import kotlinx.coroutines.CoroutineScope
import com.seltania.lvxingzong.data.api.ResOrder
import kotlinx.coroutines.Job
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import android.os.Handler

@Composable
fun MembershipPageContent(
    viewModel: MembershipCenterViewModel,
    loadingState: MutableState<Boolean>,
    platformIcons: Map<String, Map<String, Int>>,
    scope: CoroutineScope,
    context: Context,
    statusMessageState: MutableState<ResOrder?>,
    navigator: Handler,
    payingState: MutableState<String>,
    pendingState: MutableState<Job?>,
    showSuccessDialog: Boolean,
    dialogHost: ConfirmDialogState?,
    startButtonColor: Color,
    closeButtonColor: Color,
    errorState: MutableState<Boolean>,
    authViewModel: AuthViewModel,
    onPaymentResult: () -> Unit
) {
    // These values are read once per composition. selectedPrice is null when the price list is
    // empty or no entry has the selected id, and the safe calls in the price text keep that case
    // from throwing.
    val vipPrices = viewModel.vipPrices.value
    val selectedPrice = vipPrices.find { it.id == viewModel.selectedPriceId.value }
    val paymentChannels = viewModel.paymentChannels.value
    val selectedChannel = viewModel.selectedChannel.value

    // The column is aligned to the bottom of a full-screen box, so the sheet sits on the lower
    // edge. clip comes before background so the white fill takes the rounded top corners, and
    // navigationBarsPadding keeps the content above the system navigation bar.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .navigationBarsPadding()
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                .background(Color.White)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Box(modifier = Modifier) {
                // The icon is moved 5dp up and left of the top-end corner. indication = null with
                // its own remembered interaction source removes the click ripple. Each click
                // builds a HideVipTipAction and invokes it immediately.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset((-5).dp, (-5).dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { HideVipTipAction(viewModel, loadingState, 0)() }
                )

                // Price display
                Text(
                    text = "${selectedPrice?.title} ${selectedPrice?.salePrice}",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // Rows follow the list order. Tapping anywhere on a row and tapping its radio button
            // both store that channel as the selection.
            paymentChannels.forEach { channel ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.selectedChannel.value = channel }
                        .padding(horizontal = 15.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icons are looked up by platform, then by tradeType. If either key is
                    // missing, no image is drawn, but the spacer and title still render, so the
                    // title starts 10dp from the padding.
                    val iconRes = platformIcons[channel.platform]?.get(channel.tradeType)
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = channel.title, fontSize = 14.sp)
                    // The weighted spacer takes all leftover width, which pushes the radio button
                    // to the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // A row counts as selected when its tradeType and platform equal those of the
                    // selection, not when it is the same object.
                    RadioButton(
                        selected = selectedChannel?.tradeType == channel.tradeType &&
                            selectedChannel?.platform == channel.platform,
                        onClick = { viewModel.selectedChannel.value = channel }
                    )
                }
            }

            // While loadingState is true the button is disabled, so taps do nothing. Each click
            // builds a new PaymentLaunchAction from the current state holders and invokes it.
            Button(
                onClick = {
                    PaymentLaunchAction(
                        scope, viewModel, context, loadingState, statusMessageState, navigator, payingState,
                        pendingState, showSuccessDialog, dialogHost, startButtonColor, closeButtonColor, errorState,
                        authViewModel, onPaymentResult
                    )()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .height(38.dp),
                enabled = !loadingState.value,
                shape = RoundedCornerShape(8),
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                    disabledContentColor = Color.White
                )
            ) {
                PayButtonContent(loadingState)
            }
        }
    }
}

/** The order button's label: a spinner while the order is being made. */
@Composable
private fun RowScope.PayButtonContent(loading: MutableState<Boolean>) {
    // Declared on RowScope because a Button's content lambda runs in RowScope. The 20dp spinner
    // fits inside the 38dp button height.
    if (loading.value) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    else Text("确认支付")
}
