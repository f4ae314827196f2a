package s8

import android.content.Context
import app.dialog.ConfirmDialogState
import app.follow.LogoutDialogAction
import profile.ProfileLambdas

/** R8's names for the 退出登录 button: its action (d_2 kind 0, confirm then log out). */
fun d_2(dialog: ConfirmDialogState?, context: Context, kind: Int): () -> Unit = LogoutDialogAction(dialog, 2)

/** R8's holder of the screens' top-bar pieces (its members are extensions, as s8/MaputilsNames.kt's). */
object c_2
