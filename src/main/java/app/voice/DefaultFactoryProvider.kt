/*
 * Returns a lambda that reads the activity's default ViewModel factory each time it is called.
 */
package app.voice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun DefaultFactoryProvider(activity: ComponentActivity): () -> ViewModelProvider.Factory = { activity.defaultViewModelProviderFactory }
