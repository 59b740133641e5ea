/*
 * Wraps a ComponentActivity as a function value, so each call returns the view-model factory that
 * activity currently provides.
 */
package ui.data

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Returns the activity's `defaultViewModelProviderFactory`. */
class ActivityViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
