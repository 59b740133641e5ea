/*
 * Returns the activity's default ViewModelProvider factory each time this function value is
 * invoked.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val activity: ComponentActivity) : ()->ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
