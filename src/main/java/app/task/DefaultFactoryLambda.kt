/*
 * Wraps a ComponentActivity as a zero-argument function that returns the activity's default
 * ViewModel factory, which is read only when invoked.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Lazily supplies the activity's default ViewModel factory.
class DefaultFactoryLambda(
    @JvmField val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
