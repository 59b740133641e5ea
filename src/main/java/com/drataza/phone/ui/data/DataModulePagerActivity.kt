/*
 * Hosts seven report pages in a horizontal pager, each fed by its own ViewModel obtained from one
 * lazily created ViewModelProvider. onCreate reads the starting page from the launching intent,
 * clamps it, and hands it to ModulePagerHost, which draws a top bar titled by the current page and
 * a menu for jumping to any page. Each page composable starts its load in a LaunchedEffect,
 * collects the ViewModel's flows with lifecycle awareness and passes them to a content screen. The
 * week and month pages can fetch a PDF on the IO dispatcher and open it in an external viewer, and
 * any failure is shown as a toast. The date pickers write the chosen day back into ViewModel
 * state, which the custom-range page then reads.
 */
package com.drataza.phone.ui.data

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.download.HotelApiService
import com.blankj.utilcode.util.ToastUtils
import ui.data.DayDataContent
import ui.data.DatePickerLambda
import ui.data.DayViewModel
import ui.data.HastenAnalysisContent
import ui.data.HiltActivityBase
import ui.data.OverTimeTableContent
import ui.data.ReportViewModel
import ui.data.QueryViewModel
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import report.ui.CustomReportTimeScreen
import report.ui.ReportNavCallbacks
import report.ui.ReportScreen
import app.task.PairStateHolder
import app.task.ReportNavigationAction2
import app.task.ReportViewModel2
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import app.prefs.SettingsStore
import com.bumptech.glide.ReportDates
import com.drataza.phone.network.resp.ReportOverviewResp
import ui.data.LoadHastenDishesLambda
import ui.data.PdfDownloadTask

class DataModulePagerActivity : HiltActivityBase() {
    companion object {
        /**
         * Seven titles whose order matches the page indices in ModulePagerHost's when. Their count
         * sets the pager's page count, and it is why onCreate clamps the start index to 0..6.
         */
        @JvmField
        val tabTitles = listOf(
            "今日数据", "昨日数据", "周报数据", "月报数据",
            "自定义日期", "超时桌位分析", "催菜菜品分析"
        )

        // Splits the report's "start至end" day string and hands both dates to the callback.
        @JvmStatic
        fun parseDateRange(
            vm: ReportViewModel2,
            onValid: (start: String, end: String) -> Unit
        ) {
            // For "A 至 B" this yields ["A ", " B"], and both parts are trimmed before the
            // callback. A string with no "至", or with two of them, gives one or three parts and
            // ends with the toast, so the callback never runs.
            val parts = vm.summary.value.dayStr.split("至")
            if (parts.size != 2) {
                ToastUtils.showShort("未初始化开始和结束日期!")
                return
            }
            onValid(parts[0].trim(), parts[1].trim())
        }

        @JvmStatic
        fun openPdf(activity: DataModulePagerActivity, uri: Uri) {
            // The read-URI grant lets the receiving viewer open a content Uri owned by this app.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // If no installed app handles PDFs, the exception is swallowed and nothing is shown.
            try {
                activity.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    lateinit var pageHost: HotelApiService

    /**
     * The getter is renamed so it does not clash on the JVM with getViewModelProvider() below. The
     * same applies to the other two renamed getters.
     */
    @get:JvmName("viewModelProviderHolder")
    private val viewModelProvider by lazy { ViewModelProvider(this) }

    /**
     * Keys give separate instances of the same class, so "today" and "yesterday" each keep their
     * own DayViewModel, and "week" and "month" their own ReportViewModel2. The lazy delegates
     * create them on first access from composition.
     */
    private val todayViewModel by lazy { getViewModelProvider()["today", DayViewModel::class.java] }
    private val yesterdayViewModel by lazy { getViewModelProvider()["yesterday", DayViewModel::class.java] }
    private val weekReportViewModel by lazy { getViewModelProvider()["week", ReportViewModel2::class.java] }
    private val monthReportViewModel by lazy { getViewModelProvider()["month", ReportViewModel2::class.java] }
    private val customTimeViewModel by lazy { getViewModelProvider()[PairStateHolder::class.java] }
    @get:JvmName("overTimeViewModelHolder")
    private val overTimeViewModel by lazy { getViewModelProvider()[ReportViewModel::class.java] }
    @get:JvmName("dishViewModelHolder")
    private val dishViewModel by lazy { getViewModelProvider()[QueryViewModel::class.java] }

    /**
     * Runs on Dispatchers.IO. A null result means there is no file, and callers then skip opening
     * a viewer.
     */
    suspend fun requestReportData(
        startDate: String,
        endDate: String
    ): Uri? =
        withContext(Dispatchers.IO) {
            // The daily report of the range's first day, saved under the same name the daily
            // export uses.
            PdfDownloadTask(this@DataModulePagerActivity, startDate, "daily_report_" + SettingsStore.getHotelCode() + "_" + startDate + ".pdf").download()
        }

    // Prefers the "msg" field of an HTTP error body, then the exception message.
    fun errorMessageOf(e: Exception): String {
        // Only HTTP errors carry a response body to read; a body that is not JSON lands in the
        // catch below.
        return if (e is HttpException) {
            try {
                // A missing response or body becomes "", and JSONObject rejects that. For a body
                // like {"msg":"x"} the result is "x"; for {"code":1}, or an empty msg, ifBlank
                // falls back to the exception message.
                val body = e.response()?.errorBody()?.string().orEmpty()
                JSONObject(body).optString("msg", "").ifBlank { e.message ?: "未知错误" }
            } catch (_: Exception) {
                e.message ?: "未知错误"
            }
        } else {
            e.message ?: "未知错误"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0; values such as 9 or -1 are clamped to 6 and 0, so the pager
        // never gets an out-of-range page.
        val initialIndex = intent.getIntExtra("initial_index", 0).coerceIn(0, 6)

        enableEdgeToEdge()

        setContent {
            ModulePagerHost(initialIndex)
        }
    }

    @Composable
    fun CuiCaiDishPage() {
        // Runs each time the page enters composition. Because the pager disposes pages it no
        // longer keeps, coming back to this page resets the selected tab to 0 again.
        LaunchedEffect(Unit) {
            getDishViewModel().onTabSelected(0)
        }
        // The flows read here are pageIndex, keyword, startDate, endDate, items and message, in
        // that order, and the locals are passed to HastenAnalysisContent by position.
        val selectedTab by getDishViewModel().pageIndex.collectAsStateWithLifecycle()
        val startDate by getDishViewModel().keyword.collectAsStateWithLifecycle()
        val endDate by getDishViewModel().startDate.collectAsStateWithLifecycle()
        val overview by getDishViewModel().endDate.collectAsStateWithLifecycle()
        val records by getDishViewModel().items.collectAsStateWithLifecycle()
        val message by getDishViewModel().message.collectAsStateWithLifecycle()
        HastenAnalysisContent(
            selectedTab,
            startDate,
            endDate,
            overview,
            records,
            message,
            { DatePickerLambda(this, 0).invoke(it) },
            { "${startDate}至${endDate}" }
        )
    }

    @Composable
    fun CustomTimePage() {
        // showTimePicker writes inputFlow and keywordFlow on this same holder; these two states
        // are what the screen shows as start and end.
        val start by customTimeViewModel.inputState.collectAsStateWithLifecycle()
        val end by customTimeViewModel.keywordState.collectAsStateWithLifecycle()
        // The callbacks are, in order: pick start, pick end, navigate with the current start and
        // end, and close the activity.
        CustomReportTimeScreen(
            start,
            end,
            { showTimePicker(true) },
            { showTimePicker(false) },
            { ReportNavigationAction2(start, end, 0).invoke() },
            { finish() }
        )
    }

    @Composable
    fun DayDataPage(vm: DayViewModel, dateType: String) {
        // Keyed on dateType, so composing with a different dateType value cancels the running load
        // and starts a new one.
        LaunchedEffect(dateType) { with(LoadHastenDishesLambda(vm, dateType)) { invoke() } }
        val day by vm.readOnlyStateFlow.collectAsStateWithLifecycle()
        val message by vm.message.collectAsStateWithLifecycle()
        // Until the ViewModel has data, the screen gets a placeholder overview with all six fields
        // set to "0".
        DayDataContent(
            dateType,
            day ?: ReportOverviewResp("0", "0", "0", "0", "0", "0"),
            message.orEmpty()
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ModulePagerHost(initialIndex: Int) {
        // The page count comes from tabTitles.size, so adding a title also needs a matching branch
        // in the when below.
        val pagerState = rememberPagerState(initialPage = initialIndex) { tabTitles.size }
        // The more icon toggles this flag; dismissing the menu or choosing an item clears it.
        var showMenuDots by remember { mutableStateOf(false) }

        Scaffold(
            topBar = {
                val scope = rememberCoroutineScope()
                TopAppBar(
                    title = { Text(tabTitles[pagerState.currentPage]) },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = { showMenuDots = !showMenuDots }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(
                            expanded = showMenuDots,
                            onDismissRequest = { showMenuDots = false }
                        ) {
                            tabTitles.forEachIndexed { index, title ->
                                DropdownMenuItem(
                                    text = { Text(title) },
                                    onClick = {
                                        showMenuDots = false
                                        scope.launch { pagerState.animateScrollToPage(index) }
                                    }
                                )
                            }
                        }
                    }
                )
            }
        ) { padding ->
            HorizontalPager(state = pagerState, modifier = Modifier.padding(padding)) { page ->
                when (page) {
                    0 -> DayDataPage(vm = todayViewModel, dateType = ReportDates.today())
                    1 -> DayDataPage(vm = yesterdayViewModel, dateType = ReportDates.yesterday())
                    // loadType "1" loads the week and "2" the month; ReportPage also uses it to
                    // pick the title.
                    2 -> ReportPage(vm = weekReportViewModel, loadType = "1")
                    3 -> ReportPage(vm = monthReportViewModel, loadType = "2")
                    4 -> CustomTimePage()
                    5 -> OverTimeTablePage()
                    else -> CuiCaiDishPage()
                }
            }
        }
    }

    @Composable
    fun OverTimeTablePage() {
        // As on the dish page, this reruns whenever the page is recomposed after disposal,
        // resetting the tab to 0.
        LaunchedEffect(Unit) {
            getOverTimeViewModel().onTabSelected(0)
        }
        val selectedTab by getOverTimeViewModel().pageIndex.collectAsStateWithLifecycle()
        val startDate by getOverTimeViewModel().keyword.collectAsStateWithLifecycle()
        val endDate by getOverTimeViewModel().startDate.collectAsStateWithLifecycle()
        val overview by getOverTimeViewModel().endDate.collectAsStateWithLifecycle()
        val historyList by getOverTimeViewModel().items.collectAsStateWithLifecycle()
        val message by getOverTimeViewModel().message.collectAsStateWithLifecycle()

        OverTimeTableContent(
            selectedTab,
            startDate,
            endDate,
            overview,
            historyList,
            message,
            { DatePickerLambda(this, 1).invoke(it) },
            {
                // Normalises a table list, for example "1号, 2号,,3号" becomes "1#, 2#,,3#" and then
                // "1#,2#,3#": each piece is trimmed and empty pieces are dropped.
                it.replace("号", "#").split(",").map { it.trim() }.filter { it.isNotEmpty() }
                    .joinToString(",")
            }
        )
    }

    @Composable
    fun ReportPage(vm: ReportViewModel2, loadType: String) {
        // Keyed on loadType, so a different loadType triggers a fresh load.
        LaunchedEffect(loadType) { vm.load(loadType) }
        val day by vm.summary.collectAsStateWithLifecycle()
        val echart by vm.details.collectAsStateWithLifecycle()
        val message by vm.message.collectAsStateWithLifecycle()
        // Any loadType other than "1" is titled as the month report.
        val title = if (loadType == "1") "本周报告" else "本月报告"
        ReportScreen(
            "$title(${day.dayStr})",
            day,
            echart,
            message.orEmpty(),
            { finish() },
            ReportNavCallbacks(
                {
                    parseDateRange(vm) { start, end ->
                        lifecycleScope.launch {
                            try {
                                requestReportData(start, end)?.let { openPdf(this@DataModulePagerActivity, it) }
                            } catch (e: Exception) {
                                ToastUtils.showShort(errorMessageOf(e))
                            }
                        }
                    }
                },
                {
                    parseDateRange(vm) { start, end ->
                        lifecycleScope.launch {
                            try {
                                requestReportData(start, end)?.let { openPdf(this@DataModulePagerActivity, it) }
                            } catch (e: Exception) {
                                ToastUtils.showShort(errorMessageOf(e))
                            }
                        }
                    }
                },
                {
                    parseDateRange(vm) { start, end ->
                        lifecycleScope.launch {
                            try {
                                requestReportData(start, end)?.let { openPdf(this@DataModulePagerActivity, it) }
                            } catch (e: Exception) {
                                ToastUtils.showShort(errorMessageOf(e))
                            }
                        }
                    }
                },
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        )
    }

    /**
     * These accessors expose the lazy ViewModels and the provider to the page composables.
     */
    fun getDishViewModel() = dishViewModel

    fun getOverTimeViewModel() = overTimeViewModel

    fun getViewModelProvider() = viewModelProvider

    // Picks a day for the analysis pages' custom range and hands it on as yyyy-MM-dd.
    fun showBottomDialog(title: String, onPicked: (String) -> Unit) =
        showDatePicker(title) { onPicked(TimeUtils.date2String(it, "yyyy-MM-dd")) }

    // Shows a bottom-aligned picker dialog with the given title.
    fun showDatePicker(title: String, onPicked: (Date) -> Unit) {
        // isDialog(true) makes the picker show inside a dialog; its window is then moved to the
        // bottom with a transparent background. If there is no dialog, the safe calls skip that
        // styling.
        val picker = TimePickerBuilder(this) { date, _ -> onPicked(date) }.setTitleText(title).isDialog(true).build()
        picker.dialog?.window?.setGravity(Gravity.BOTTOM)
        picker.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        picker.show()
    }

    // Picks the start or end date of the custom time range.
    fun showTimePicker(isStart: Boolean) {
        val builder = TimePickerBuilder(this) { date, _ ->
            val day = TimeUtils.date2String(date, "yyyy-MM-dd")
            // Start and end are written independently, and nothing here checks that the end falls
            // after the start.
            if (isStart) customTimeViewModel.inputFlow.value = day else customTimeViewModel.keywordFlow.value = day
        }
        val title = if (isStart) "选择开始时间" else "选择结束时间"
        // The styling and showing steps are the same as in showDatePicker, but the result goes to
        // the custom-range holder instead of a callback.
        val picker = builder.setTitleText(title).isDialog(true).build()
        picker.dialog?.window?.setGravity(Gravity.BOTTOM)
        picker.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        picker.show()
    }
}
