/*
 * Adapts an activity into a no-argument function returning its default view-model creation extras.
 */
package app.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: ComponentActivity) : () -> Any? {
    override fun invoke(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
