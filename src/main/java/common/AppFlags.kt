/*
 * One global mutable flag, false at start, shared by all code in the process.
 */
package common

/** Process-wide flags. customerServiceInitializing: the 53KF chat is still setting up (nothing sets it here). */
object AppFlags {
    @JvmField var customerServiceInitializing = false
}
