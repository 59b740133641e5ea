package ui.data

/** Which profile a day figure's "查看详情" opens, as DispatchAction kinds. */
object ReportType {
    /** 完成总单: the order profile. */
    const val FINISH = 10

    /** 超时订单: the timeout profile. */
    const val OVER_TIME = 11

    /** 催菜订单: the hasten (催菜) profile. */
    const val REMIND = 12
}
