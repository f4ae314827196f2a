/*
 * Adapts an activity into a function that returns its default view-model factory in mode 0, and
 * its view-model store otherwise.
 */
package app.login

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(private val owner: ComponentActivity, private val mode: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (mode) {
            0 -> owner.defaultViewModelProviderFactory
            else -> owner.viewModelStore
        }
    }
}
