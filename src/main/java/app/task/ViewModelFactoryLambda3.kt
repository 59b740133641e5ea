/*
 * Function object that returns the activity's default ViewModelProvider factory, read on each
 * invocation rather than captured at construction.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 标准 ViewModel 工厂 Lambda
 */
class ViewModelFactoryLambda3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
