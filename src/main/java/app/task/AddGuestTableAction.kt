package app.task

import androidx.compose.ui.contentcapture.a_2
import com.blankj.utilcode.util.ToastUtils

private class AddGuestTableAction(
    private val guestTableName: String,
    private val tableType: String,
    private val tableZone: String,
    private val presenter: TableListViewModel,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        val pair = mapOf("guestTableName" to guestTableName, "tableType" to tableType, "tableZone" to tableZone)
        // The map keys are fixed field names passed to addGuestTable; no dispatcher switch is made
        // here.
        val result = presenter.operationRepository.addGuestTable(pair)
        // Loading is hidden whatever the result; onSuccess runs only when success is true.
        presenter.hideLoading()
        if (result.success) {
            onSuccess()
        } else {
            ToastUtils.showShort(a_2.j("添加失败:", result.msg))
        }
    }
}
