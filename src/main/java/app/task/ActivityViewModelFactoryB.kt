/*
 * Returns the given activity's default ViewModel factory on each call, for building view models
 * scoped to that activity.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryB(private val activity: ComponentActivity) {
    operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
