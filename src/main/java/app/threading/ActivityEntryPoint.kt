/*
 * A mutable holder for two values that must outlive a single call: a Handler that stays null until
 * assigned, and a flag that starts out false.
 */
package app.threading

import android.os.Handler

/**
 * What MainThreadDispatcher keeps between calls: the main-thread Handler it makes on its first
 * off-thread call (kind 0), and the ready flag it sets (kind 1).
 */
class ActivityEntryPoint {
    var handler: Handler? = null
    var ready: Boolean = false
}
