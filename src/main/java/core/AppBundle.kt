/*
 * This class wraps two StateFlows from a StoreBundle in typed slots: the signed-in user and the
 * emergency contact list.
 */
package core

import app.auth.StoreBundle
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlinx.coroutines.flow.StateFlow

/** The stores a home card reads: the signed-in user (StoreBundle.first) and the emergency contacts (StoreBundle.fourth). */
@Suppress("UNCHECKED_CAST")
class AppBundle(stores: StoreBundle) {
    /**
     * The casts are unchecked. A flow with another element type is not caught here and fails only
     * when a value is read as ResUserInfo or ResFriend.
     */
    val user = Slot(stores.first.state as StateFlow<ResUserInfo?>)
    val settings = Slot(stores.fourth.state as StateFlow<List<ResFriend?>?>)

    /**
     * A Slot only holds the flow. data.value gives the current value.
     */
    class Slot<T>(val data: StateFlow<T>)
}
