package app.task

import com.blankj.utilcode.util.ToastUtils

/**
 * Failure callback of the dish list screen (ListViewModel): hides the loading text and toasts the
 * throwable's message after a prefix chosen by kind (0 loading the dishes, 1 deleting, other kinds
 * editing).
 */
class OperationFailureHandler(private val viewModel: ListViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val e = p1 as Throwable
        viewModel.hideLoading()
        val prefix = when (kind) {
            0 -> "获取菜品失败:"
            1 -> "删除失败:"
            else -> "编辑失败:"
        }
        ToastUtils.showShort(prefix + e.message)
    }
}
