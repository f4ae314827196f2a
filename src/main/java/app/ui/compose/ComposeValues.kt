/*
 * Two no-op sinks that accept any value, including null, and discard it, so a caller can hand a
 * value over without any effect.
 */
package app.ui.compose

/** Helpers the baidu_compose copy's setters call on values they do not apply to the overlay. */
object ComposeValues {
    /** Takes the value and does nothing with it. */
    fun consume(value: Any?) {}
}

object TypeChecks {
    /** Accepts any value; the setter that calls it leaves the overlay as it is. */
    fun checkCast(value: Any?) {}
}
