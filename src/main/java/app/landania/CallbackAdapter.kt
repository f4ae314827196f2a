/*
 * Adapts a plain callback into a function object, so it can be passed where a () -> Unit instance
 * is expected.
 */
package app.landania

/**
 * What a login request runs once the user is logged in (invite/LoginCallbackAction): [onSuccess].
 * [kind] is the merged-lambda index of the caller (18, 26), the same action for each.
 */
class CallbackAdapter(val onSuccess: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = onSuccess()
}
