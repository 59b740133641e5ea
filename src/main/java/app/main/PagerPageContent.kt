/*
 * Picks the screen for one pager page by looking up the page's title.
 */
package app.main

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.voice.SmartVisitScreen
import com.drataza.phone.MainActivity
import patrol.PatrolScreen
import ui.data.DataScreen
import ui.home.tablegrid.HomeScreen

internal class PagerPageContent(
    private val activity: MainActivity,
    private val pages: List<String>,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Titles must match exactly, and any title other than the three listed shows PatrolScreen.
        // The page index must lie inside pages, or the lookup throws.
        when (pages[page]) {
            "出品计时" -> HomeScreen(activity.tableViewModel.value, activity.tableActionHandlerFactory)
            "智能客访" -> SmartVisitScreen(
                viewModel = activity.userViewModel.value,
            )
            "数据报告" -> DataScreen()
            else -> PatrolScreen()
        }
    }
}
