/*
 * Holds the add-friend screen's composable slot contents as shared singletons and builds the
 * permission result handler that opens the contact picker.
 */
package t8

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.dialog.ConfirmDialogState
import app.ui.home.SearchLambda
import app.ui.home.SelectContactButtonLambda
import app.ui.home.ShareWeChatButtonLambda

/**
 * R8's names as util/AppUtils' AddFriendScreen uses them: the merged composable singletons (l_2)
 * of the phone field's search icon (a) and hint (b) and the buttons' contents 选择联系人 (d) and
 * 分享到微信 (e); activity's PickContact contract (v_2); and the merged READ_CONTACTS result
 * lambda (u_2): granted, the contact picker opens; refused, nothing happens (as the glue did).
 */
object l_2 {
    /**
     * Each field holds a single lambda instance, so a slot receives the same object on every
     * recomposition.
     */
    @JvmField val a: @Composable () -> Unit = { SearchLambda.searchIcon() }
    @JvmField val b: @Composable () -> Unit = { SearchLambda.phoneHint() }
    /**
     * The lambda is row-scoped, so the button content can use the row's alignment and weight; the
     * scope is passed on as this.
     */
    @JvmField val d: @Composable RowScope.() -> Unit = { SelectContactButtonLambda.Instance(this) }
    @JvmField val e: @Composable RowScope.() -> Unit = { ShareWeChatButtonLambda.Instance(this) }
}

/**
 * Only a granted result acts, launching the picker with null input. dialog and context are not
 * read, so a refusal does nothing.
 */
fun u_2(contactLauncher: ActivityResultLauncher<Void?>, dialog: ConfirmDialogState, context: Context): (Boolean) -> Unit =
    { granted -> if (granted) contactLauncher.launch(null) }
