/*
 * u_2.e sets a semantics role on a receiver, and Role.a returns the role unchanged.
 */
package b2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** R8's names for SemanticsPropertyReceiver, its role setter (u_2.e) and a Role's value (a). */
object u_2 {
    fun e(receiver: SemanticsPropertyReceiver, role: Role) {
        receiver.role = role
    }
}

val Role.a: Role get() = this
