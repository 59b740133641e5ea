package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves an edited table (updateTable through buildTableParamsRequest); on success closes the pop
 * (onDone) and reloads the table list.
 */
class QueryTableSubmitBlock(
    private val viewModel: DeskViewModel,
    private val id: String,
    private val name: String,
    private val type: String,
    private val zone: String,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading("正在修改...")
        val response = withContext(Dispatchers.IO) { viewModel.buildTableParamsRequest(id, name, type, zone) }
        viewModel.hideLoading()
        if (response.success) {
            ToastUtils.showShort("修改成功!")
            onDone()
            viewModel.load()
        } else {
            ToastUtils.showShort("修改失败:" + response.msg)
        }
    }
}
