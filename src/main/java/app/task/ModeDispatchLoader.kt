/*
 * Chooses which talkie-log query to run from the view model's current period: today, yesterday or
 * the day before yesterday.
 */
package app.task

import com.drataza.phone.network.resp.TalkieLogResp
import com.drataza.phone.network.resp.BaseResponse

/**
 * 时段模式 - 加载数据（按当前周期切换不同 API）
 */
class ModeDispatchLoader(private val viewModel: ReportFilterViewModel) {
    suspend fun load(): BaseResponse<List<TalkieLogResp>> {
        val repo = viewModel.repo
        // Because this when is used as an expression with no else, it must cover every ListModel
        // case.
        return when (viewModel.periodState.value as ListModel) {
            ListModel.Today -> repo.findTalkieNowData()
            ListModel.Yesterday -> repo.findTalkieYesterdayData()
            ListModel.DayBeforeYesterday -> repo.findTalkieDataBeforeYesterday()
        }
    }
}
