/*
 * Walks a Context's wrapper chain to find the Activity behind it.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object CircleComposables {
    /**
     * The Activity a Context belongs to, unwrapping ContextWrappers (as Compose's LocalContext is
     * one); null when there is none.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // The loop stops at the first context that is not a ContextWrapper, such as a ContextImpl,
        // and the result is then null.
        while (current is ContextWrapper) {
            // This is checked before unwrapping because an Activity is itself a ContextWrapper.
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
