/*
 * Draws the main screen as a column with three parts: a header showing the hotel name, the stored
 * user real name and the MQTT status; a tab row; and a pager whose pages are drawn by
 * PagerPageContent. The tab row and the pager share one PagerState. Swiping the pager moves the
 * highlighted tab, and tapping a tab animates the pager through the given coroutine scope. The
 * list of page titles sets the number of tabs and which screen each page shows.
 */
package app.main

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.prefs.SettingsStore
import com.drataza.phone.ui.LoginActivity
import com.drataza.phone.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainHostContent(
    private val activity: MainActivity,
    private val context: Context,
    private val pagerState: PagerState,
    private val pages: List<String>,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        Column(modifier = Modifier.Companion.padding(values)) {
            activity.MainHeader(
                hotelName = activity.hotelName.value,
                userName = SettingsStore.mmkv.decodeString("USER_REAL_NAME", "") ?: "",
                mqttConnected = activity.mqttConnected.value,
                onOpenMenu = {
                    // 处理打开抽屉
                },
                onShowLogs = {
                    // 处理查看日志
                },
                onLogout = {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    if (context is android.app.Activity) {
                        // Login is started first, and the host is finished only when the context
                        // is an Activity; any other context leaves the current screen open.
                        context.finish()
                    }
                }
            )

            // 业务选项卡,MD3 风格
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.Companion.height(42.dp),
            ) {
                // The tab whose index equals pagerState.currentPage is marked selected and set in
                // bold. A tap launches the scroll in the scope because animateScrollToPage
                // suspends.
                pages.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            Text(
                                title,
                                fontSize = 14.sp,
                                fontWeight = if (pagerState.currentPage == index) FontWeight.Companion.Bold else FontWeight.Companion.Normal,
                            )
                        },
                    )
                }
            }

            // Tab 横向滑动切换内容
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.Companion.fillMaxSize()
            ) { page ->
                PagerPageContent(activity, pages)(this, page)
            }
        }
    }
}
