package u2

import android.content.Context
import android.net.Uri
import app.invite.contactPhone

/** The merged contact-picker result lambda, kind 5 (AddFriendScreen): the picked contact's phone goes to [onPhone]. */
fun o_2(kind: Int, context: Context, onPhone: (Any?) -> Any?): (Uri?) -> Unit =
    { uri -> uri?.let { contactPhone(context, it) }?.let { onPhone(it) } }
