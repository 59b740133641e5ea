/*
 * Returns the activity's default ViewModel factory on each call, for use wherever a function that
 * produces a factory is expected.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
