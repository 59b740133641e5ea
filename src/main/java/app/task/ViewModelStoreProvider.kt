/*
 * Supplies a ViewModelStore as a () -> ViewModelStore function object, so an instance can be
 * passed wherever such a function is expected. kind selects a branch, but every branch returns the
 * same activity.viewModelStore, so the result never depends on kind. The store is read on each
 * invoke, and ComponentActivity throws if it is read before the activity is attached to its
 * Application.
 */
package app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
    private val kind: Int
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Example: kind 7 and kind 99 both yield activity.viewModelStore, since all 25 numbered
        // branches and else are identical.
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.viewModelStore
            2 -> activity.viewModelStore
            3 -> activity.viewModelStore
            4 -> activity.viewModelStore
            5 -> activity.viewModelStore
            6 -> activity.viewModelStore
            7 -> activity.viewModelStore
            8 -> activity.viewModelStore
            9 -> activity.viewModelStore
            10 -> activity.viewModelStore
            11 -> activity.viewModelStore
            12 -> activity.viewModelStore
            13 -> activity.viewModelStore
            14 -> activity.viewModelStore
            15 -> activity.viewModelStore
            16 -> activity.viewModelStore
            17 -> activity.viewModelStore
            18 -> activity.viewModelStore
            19 -> activity.viewModelStore
            20 -> activity.viewModelStore
            21 -> activity.viewModelStore
            22 -> activity.viewModelStore
            23 -> activity.viewModelStore
            24 -> activity.viewModelStore
            else -> activity.viewModelStore
        }
    }
}
