/*
 * Returns a view's parent when that parent is itself a View, otherwise null; the shared instance
 * holds no state.
 */
package app.view

import android.view.View

class ParentViewFunction : (View) -> View? {
    override fun invoke(view: View): View? {
        val parent = view.getParent()
        return if (parent is View) parent else null
    }

    companion object {
        val instance = ParentViewFunction()
    }
}
