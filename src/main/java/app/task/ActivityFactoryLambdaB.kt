/*
 * Wraps a ComponentActivity as a no-argument function; each invocation reads the activity's
 * default ViewModelProvider factory anew rather than caching it.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 返回 ComponentActivity 的默认 ViewModelProvider 工厂。
 */
class ActivityFactoryLambdaB(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
