/*
 * Adds a table by sending its name, type and zone in one map to the data source, then runs
 * onSuccess or toasts the returned message.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils

internal class AddGuestTableAction(
    private val guestTableName: String,
    private val tableType: String,
    private val tableZone: String,
    private val presenter: ProgressHandler,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        val pair = mapOf("guestTableName" to guestTableName, "tableType" to tableType, "tableZone" to tableZone)
        val result = presenter.dataSource.addTable(pair)
        // Runs before the branch, so the loading indicator closes either way.
        presenter.hideLoading()
        if (result.success) {
            onSuccess()
        } else {
            ToastUtils.showShort("添加失败:" + result.msg)
        }
    }
}
