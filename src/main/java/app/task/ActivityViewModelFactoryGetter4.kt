/*
 * Returns the given activity's default ViewModel provider factory each time it is invoked, as a
 * Function0.
 */
package app.task

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryGetter4(private val activity: ComponentActivity) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
