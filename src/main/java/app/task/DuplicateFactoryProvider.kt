/*
 * Returns the activity's default view model factory on each invocation, just as
 * ActivityFactoryProvider does.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 与 [ActivityFactoryProvider] 重复的工厂提供者 */
class DuplicateFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
