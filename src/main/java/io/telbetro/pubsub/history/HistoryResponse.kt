package io.telbetro.pubsub.history

/**
 * data class 除了默认生成哪些方法外，会额外生成一些辅助方
 * equals、hashCode、copy、compopnentN、toString等
 */
data class HistoryResponse constructor(val code: Int, val content: HistoryContent)
