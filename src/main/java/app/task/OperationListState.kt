package app.task

/**
 * The date ranges of the table operation log, in the order of its filter tabs
 * (今日, 昨日, 本周, 本月, 自定义); a tab index is an ordinal.
 */
enum class OperationListState {
    TODAY,
    YESTERDAY,
    WEEK,
    MONTH,
    CUSTOM
}
