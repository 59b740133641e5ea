/*
 * Submits a patrol form whose fields are read from the view model's states. It shows loading,
 * builds the request, runs the submit job on the IO dispatcher, then hides loading and shows a
 * toast with the result.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.req.PatrolReq
import com.drataza.phone.network.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PatrolSubmitTask(private val page: FormViewModel) {
    suspend fun submit() {
        BaseViewModel.showLoading(page)
        // 组装巡检提交请求，只保留非空白的文件
        val req = PatrolReq().apply {
            tableName = page.firstTextState.value as String
            dishName = page.secondTextState.value as String
            problemsDescription = page.thirdTextState.value as String
            patrolType = "1"
            // Blank entries are dropped, so ["a.jpg", "  ", ""] becomes ["a.jpg"].
            fileList = (page.itemsState.value as List<String>).filter { it.trim().isNotEmpty() }
        }

        val resp = withContext(Dispatchers.IO) { SubmitPatrolJob(page, req) } as BaseResponse<*>
        page.hideLoading()
        if (resp.success) {
            ToastUtils.showShort("提交成功")
            // 成功后清空输入内容
            page.secondTextState.value =""
            page.thirdTextState.value = ""
            page.itemsState.value = emptyList<String>()
        } else {
            ToastUtils.showShort("提交失败:${resp.msg}")
        }
    }
}
