/*
 * Compose content for the data module pager screen: a horizontal pager driven by the given pager
 * state, whose pages are drawn by ModulePagerHostLambda bound to the activity.
 */
package ui.data

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.drataza.phone.ui.data.DataModulePagerActivity

internal class PagerHostContent(
    private val pagerState: PagerState,
    private val activity: DataModulePagerActivity
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        HorizontalPager(
            state = this.pagerState,
            modifier = Modifier.Companion.fillMaxSize().padding(values),
            pageContent = ModulePagerHostLambda(this.activity)
        )
    }
}
