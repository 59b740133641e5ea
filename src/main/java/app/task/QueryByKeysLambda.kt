/*
 * Wraps one customer day report chart query, by key and value, as a suspend call.
 */
package app.task

import app.ui.viewmodel.ConfigViewModel

private class QueryByKeysLambda(private val owner: ConfigViewModel, private val key: String, private val value: String) {
    suspend operator fun invoke() = owner.repository.getCustomerDayReportChart(key, value)
}
