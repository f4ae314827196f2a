/*
 * Holds a no-op callback for the login gate's success path.
 */
package account

/** What the login gate runs once a login it opened succeeds: nothing more for 申诉退款. */
object LoginNavOptions {
    @JvmField val DEFAULT: () -> Unit = {}
}
