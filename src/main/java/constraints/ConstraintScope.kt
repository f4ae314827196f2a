/*
 * Short extension names over constraintlayout-compose: the end and top anchors of a constrain
 * scope and of a layout reference, plus a helper that sets the design-info semantics property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package constraints

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

/*
 * constraintlayout-compose under the beautified names app/follow uses: ConstrainScope, the end and
 * top anchors of a scope and of its parent reference, the Measurer (as the DesignInfoProvider it is),
 * and the design-info semantics ConstraintLayout sets on its node.
 */
val ConstrainScope.endAnchor get() = end
/**
 * Each alias is a getter, so it returns the anchor the scope holds at the moment it is read.
 */
val ConstrainScope.topAnchor get() = top
val ConstrainedLayoutReference.endAnchor get() = end
val ConstrainedLayoutReference.topAnchor get() = top

/**
 * Holds no state; its one function only assigns a semantics property.
 */
object LayoutSemantics {
    fun setInfoProvider(receiver: SemanticsPropertyReceiver, measurer: DesignInfoProvider) {
        // The receiver comes from a semantics block, so the provider is attached to that node's
        // semantics only.
        receiver.designInfoProvider = measurer
    }
}
