/*
 * Returns the activity's default ViewModel factory on every call, for use wherever a zero-argument
 * factory function is expected.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter2(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
