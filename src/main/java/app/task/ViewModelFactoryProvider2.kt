/*
 * Supplies the activity's default ViewModel factory as a function value, reading it on each invoke
 * rather than capturing it at construction.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 工厂提供者：返回 Activity 的 defaultViewModelProviderFactory，符合 ViewModel 的 () -> Factory
 */
class ViewModelFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
