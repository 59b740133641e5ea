/*
 * Selects the first tab, index 0, on the activity's overtime view model.
 */
package ui.data

import com.drataza.phone.ui.data.DataModulePagerActivity

internal class ResetPagerLambda(
    private val activity: DataModulePagerActivity,
) {
    suspend operator fun invoke() {
        this.activity.getOverTimeViewModel().onTabSelected(0)
    }
}
