/*
 * Chooses one of two composable bodies by kind: kinds 0 to 2 show the DialogHelper content titled
 * "invite family", and any other kind shows a grey 14sp prompt asking for a family member's phone
 * number.
 */
package app.invite

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.dialog.DialogHelper

class InviteFamilyContent(val kind: Int) {
    /**
     * There are four shared instances with kinds 0 to 3, and Instance4 is the only one that takes
     * the prompt branch.
     */
    companion object {
        @JvmField
        val Instance = InviteFamilyContent(0)
        @JvmField
        val Instance2 = InviteFamilyContent(1)
        @JvmField
        val Instance3 = InviteFamilyContent(2)
        @JvmField
        val Instance4 = InviteFamilyContent(3)
    }

    @Composable
    fun renderContent() {
        when (kind) {
            0, 1, 2 -> DialogHelper.DialogContent(title = "邀请家人")
            else -> {
                val fontSize = 14.sp
                Text(
                    text = "输入家人手机号",
                    color = Color.Black.copy(alpha = 0.6f),
                    fontSize = fontSize
                )
            }
        }
    }
}
