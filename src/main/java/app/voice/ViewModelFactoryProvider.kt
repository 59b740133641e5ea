/*
 * Returns the activity's default ViewModelProvider factory each time it is invoked, for callers
 * that expect a factory-producing function.
 */
package app.voice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
