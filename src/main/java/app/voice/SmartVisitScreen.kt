/*
 * Builds the smart-visit report screen by turning the saved range choice into a pair of yyyy-MM-dd
 * strings and launching two view-model requests whenever that pair changes. A custom range comes
 * back from a separate picker activity, whose result fills the two saved date strings before
 * switching the choice to CUSTOM. Collected view-model flows feed VoiceOverviewContent, and a
 * loading overlay is drawn over that content.
 */
package app.voice

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.DefaultStateProvider
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.ui.components.LoadingOverlay
import app.ui.launchRequest
import com.drataza.phone.ui.visit.VoiceCustomTimeActivity
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.ReportDates
import java.util.Calendar
import kotlin.NoWhenBranchMatchedException

@Composable
internal fun SmartVisitScreen(viewModel: VoiceRankStateViewModel, modifier: Modifier = Modifier) {
    val selectedRange = rememberSaveable(init = DefaultStateProvider(29)) as MutableState<TimeRange>
    // Both custom dates start as empty strings and survive recreation through rememberSaveable, so
    // a picked range is kept after rotation.
    val customStartDate = rememberSaveable(init = StateInitializer(0)) as MutableState<String>
    val customEndDate = rememberSaveable(init = StateInitializer(1)) as MutableState<String>

    val context = LocalContext.current
    val filterLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(customStartDate, customEndDate, selectedRange) {
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra becomes an empty string, which the custom branch below then
                    // replaces with today.
                    customStartDate.value = result.data?.getStringExtra("result_start_date").orEmpty()
                    customEndDate.value = result.data?.getStringExtra("result_end_date").orEmpty()
                    selectedRange.value = TimeRange.CUSTOM
                }
            }
        }
    )

    val today = ReportDates.today()
    // Branches on the enum's declaration order, so reordering TimeRange changes which range each
    // choice computes.
    val (requestStart, requestEnd) = when (selectedRange.value.ordinal) {
        0 -> today to today
        1 -> { val day = ReportDates.yesterday(); day to day }
        2 -> {
            // 上周：本周一前 7 天至本周一前 1 天
            val weekStart = Calendar.getInstance()
            weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            // Where the week starts on Sunday, setting Monday on a Sunday moves forward to
            // tomorrow, so this steps back to the Monday already passed.
            if (weekStart.after(Calendar.getInstance())) {
                weekStart.add(Calendar.WEEK_OF_YEAR, -1)
            }
            // For a Wednesday, this Monday is two days back, so the start becomes nine days back
            // and the end below three days back.
            weekStart.add(Calendar.DAY_OF_MONTH, -7)
            val s = TimeUtils.date2String(weekStart.time, "yyyy-MM-dd")
            val weekEnd = Calendar.getInstance()
            weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            if (weekEnd.after(Calendar.getInstance())) {
                weekEnd.add(Calendar.WEEK_OF_YEAR, -1)
            }
            weekEnd.add(Calendar.DAY_OF_MONTH, -1)
            s to TimeUtils.date2String(weekEnd.time, "yyyy-MM-dd")
        }
        3 -> {
            // 上个月：上月 1 日至上月最后一天
            val monthStart = Calendar.getInstance()
            monthStart.add(Calendar.MONTH, -1)
            monthStart.set(Calendar.DAY_OF_MONTH, 1)
            val s = TimeUtils.date2String(monthStart.time, "yyyy-MM-dd")
            val monthEnd = Calendar.getInstance()
            monthEnd.set(Calendar.DAY_OF_MONTH, 1)
            // Day one of this month minus one day lands on last month's final day, so in March the
            // end is the 28th or 29th of February.
            monthEnd.add(Calendar.DAY_OF_MONTH, -1)
            s to TimeUtils.date2String(monthEnd.time, "yyyy-MM-dd")
        }
        4 -> {
            // 自定义区间，空值回落到 ReportDates.today()
            val s = customStartDate.value.takeIf { it.isNotBlank() } ?: today
            val en = customEndDate.value.takeIf { it.isNotBlank() } ?: today
            s to en
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Reruns only when the computed strings change, so choosing a different range with the same
    // dates starts no new load.
    LaunchedEffect(requestStart, requestEnd) {
        // lastPair lives in the view model, so a run for the range it already holds, such as after
        // recreation, counts as not new.
        val isNew = viewModel.lastPair != Pair(requestStart, requestEnd)
        viewModel.lastPair = Pair(requestStart, requestEnd)
        // Each run takes the next counter value as its id and hands it to both loaders and the
        // error handler.
        val currentId = ++viewModel.retryCount
        // 区间变化时先清空错误状态
        if (isNew) viewModel.errorState.value = null
        viewModel.launchRequest({ it.message }) { LoadAnalysisLambda(currentId, viewModel, requestStart, requestEnd)(this) }
        // The detail loader gets true when the range matches the previous run.
        viewModel.launchRequest({ ErrorResetHandler(viewModel, currentId).invoke(it) }) { LoadDetailsLambda(!isNew, viewModel, requestStart, requestEnd, currentId)(this) }
    }

    val summaryUiState by viewModel.dishStatsFlow.collectAsStateWithLifecycle()
    val primaryRankList by viewModel.categoryRankFlow.collectAsStateWithLifecycle()
    val secondaryRankList by viewModel.secondaryRankFlow.collectAsStateWithLifecycle()
    val tertiaryRankList by viewModel.tertiaryRankFlow.collectAsStateWithLifecycle()
    val currentSummaryDetail by viewModel.summaryFlow.collectAsStateWithLifecycle()
    val errorCode by viewModel.errorFlow.collectAsStateWithLifecycle()
    val dialogState by viewModel.message.collectAsStateWithLifecycle()

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // CUSTOM only opens the picker and leaves the choice to its OK result, so cancelling
            // keeps the previous range, while any other range is selected at once.
            VoiceOverviewContent(summaryUiState, primaryRankList, secondaryRankList, tertiaryRankList, currentSummaryDetail, errorCode, requestStart, requestEnd, selectedRange.value, remember(filterLauncher, selectedRange) { { range: TimeRange -> if (range == TimeRange.CUSTOM) filterLauncher.launch(Intent(context, VoiceCustomTimeActivity::class.java)) else selectedRange.value = range } }, modifier = Modifier.padding(top = 6.dp))
        }
    }
    LoadingOverlay(dialogState)
}
