/*
 * Describes a history query for one channel, with optional start, end and limit bounds plus
 * success and failure callbacks. Both secondary constructors leave the time bounds null, and the
 * first also leaves limit null.
 */
package io.telbetro.pubsub.history

import io.telbetro.GResult

data class HistoryOptions(
    val channel: String,
    val start: Long? = null,
    val end: Long? = null,
    val limit: Int? = null,
    val onSuccess: (historyResponse: HistoryResponse) -> Unit,
    val onFailed: (result: GResult<*>) -> Unit

) {
    // 省略开始时间和结束时间
    constructor(channel: String, onSuccess: (historyResponse: HistoryResponse) -> Unit, onFailed: (result: GResult<*>) -> Unit) : this(channel, null, null, null, onSuccess, onFailed)

    // 省略开始时间和结束时间
    constructor(channel: String, limit: Int, onSuccess: (historyResponse: HistoryResponse) -> Unit, onFailed: (result: GResult<*>) -> Unit) : this(channel, null, null, limit, onSuccess, onFailed)

}
