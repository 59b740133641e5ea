/*
 * Saves a new table order: each entity's list position becomes its sort number, and the outcome of
 * UpdateTableSortAction decides whether callback runs.
 */
package app.task

import app.download.ErrorResult
import app.download.SuccessResult
import app.ui.AppLog
import app.repository.UpdateTableSortAction
import app.repository.ZoneRepository
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.req.TableBean
import com.google.crypto.tink.internal.v_2

/**
 * 更新桌位排序协程代理
 */
class UpdateTableOrderCoroutine(
    private val owner: TableListViewModel,
    private val list: List<HomeTableEntity>,
    private val callback: () -> Unit
) {
    suspend fun run() {
        val repository: ZoneRepository = owner.repository
        // 按列表顺序生成从 1 开始的排序号
        val beans = list.mapIndexed { index, entity -> TableBean(entity.id ?: "", index + 1) }
        val result = v_2.I(UpdateTableSortAction(repository, beans))
        // Only a SuccessResult triggers callback; an ErrorResult is logged and any other result is
        // ignored.
        if (result is SuccessResult) {
            result.data
            // 更新成功后回调
            callback()
        } else if (result is ErrorResult) {
            AppLog.log("更新桌位排序失败: ${result.message}")
        }
    }
}
