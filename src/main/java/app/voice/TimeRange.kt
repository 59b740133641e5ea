package app.voice

/** The smart-visit period choices, in the order of the selector: 今日, 昨日, 上周, 上月, 自定义. */
enum class TimeRange {
    DAY,
    YESTERDAY,
    WEEK,
    MONTH,
    CUSTOM,
}
