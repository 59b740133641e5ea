package app.task

import androidx.compose.ui.contentcapture.a_2
import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils

private class LoadTablesAction(private val presenter: PatrolStateHolder) {
    suspend operator fun invoke() {

        val r = CoroutineUtils.runOn(AppDispatchers.io) { presenter.repo.getHomeTableList() }
        val data = r.data
        // Success with null data counts as failure: the list stays unchanged and the error toast
        // shows.
        if (r.success && data != null) {
            presenter.listState.setList(data)
        } else {
            ToastUtils.showShort(a_2.j("加载桌位失败:", r.msg))
        }
    }
}
