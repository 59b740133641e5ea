package app.task

/** The talkie log periods, in the order of the filter: 今日, 昨日, 前天. */
enum class ListModel {
    Today,
    Yesterday,
    DayBeforeYesterday,
}
