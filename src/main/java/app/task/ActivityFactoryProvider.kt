/*
 * Returns the activity's default view model factory, read again from the activity on every
 * invocation rather than cached.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** 提供 [activity] 默认的 ViewModelProvider.Factory */
class ActivityFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
