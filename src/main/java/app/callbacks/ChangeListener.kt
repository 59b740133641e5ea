package app.callbacks

import com.drataza.phone.ui.CuiCaiProfileActivity
import com.drataza.phone.ui.OrderProfileActivity
import com.drataza.phone.ui.OverTimeProfileActivity

/**
 * Opens a profile screen for the date range read from a report: 2 and 7 the timeout profile, 3
 * and 5 the order profile, 4 and 6 the hasten (催菜) profile. The range is queried as a custom
 * range.
 */
class ChangeListener(private val kind: Int) : (String, String) -> Unit {
    override fun invoke(startDate: String, endDate: String) {
        when (kind) {
            2, 7 -> OverTimeProfileActivity.start(startDate, endDate, true)
            3, 5 -> OrderProfileActivity.start(startDate, endDate, true)
            else -> CuiCaiProfileActivity.start(startDate, endDate, true)
        }
    }
}
