package report.ui

/**
 * 报表列表页跳转 Profile 页的回调集合。
 */
data class ReportNavCallbacks(
    val onHastenMealProfile: () -> Unit,
    val onOrderProfile: () -> Unit,
    val onOverTimeProfile: () -> Unit,
    val onOvertimeOrderProfile: () -> Unit,
    val onAverageTimeProfile: () -> Unit,
    val onAverageTimeTimeoutProfile: () -> Unit,
    val onAverageTimeTimeoutTableProfile: () -> Unit,
    val onArea1Profile: () -> Unit,
    val onTimeoutArea1Profile: () -> Unit,
    val onArea2Profile: () -> Unit,
    val onTimeoutArea2Profile: () -> Unit
)
