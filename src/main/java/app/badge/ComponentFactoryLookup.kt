/*
 * Returns the given ComponentActivity's default ViewModelProvider.Factory whenever invoked; it
 * holds no other state than the activity.
 */
package app.badge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComponentFactoryLookup(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
