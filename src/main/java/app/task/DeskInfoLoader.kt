/*
 * Fills two list states of a channel list view model from two network calls run on the IO
 * dispatcher. The first call yields all tables, converted to home table entities. The second
 * yields the selected ones, and the first state receives only tables that are not already
 * selected.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.TableResp
import com.drataza.phone.network.resp.toHomeTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeskInfoLoader(private val viewModel: ChannelListViewModel) {

    suspend fun load() {
        val dispatcher = Dispatchers.IO

        val response = withContext(dispatcher) { FetchApiDataJob(viewModel) } as BaseResponse<*>

        if (response.success) {
            val list = response.data as List<TableResp>?
            val filterList = (list?.map { it.toHomeTable() } ?: emptyList()) as List<HomeTableEntity>

            val res = withContext(dispatcher) { RefreshApiDataJob(viewModel) } as BaseResponse<*>

            if (res.success) {
                val list2 = (res.data ?: emptyList<HomeTableEntity>()) as List<HomeTableEntity>

                // The set of selected ids keeps each membership test in the filter fast. For
                // example, fetched ids 1, 2 and 3 with selected id 2 give firstState tables 1 and
                // 3.
                val items = list2.map { it.id }.toSet()

                // Tables that are already selected are left out of the first list
                val summary = filterList.filter { it.id !in items }

                viewModel.firstState.value = summary
                viewModel.secondState.value = list2

            } else {
                // If the selected list cannot be fetched, the full table list is shown and
                // secondState keeps its previous value.
                viewModel.firstState.value = filterList
                ToastUtils.showShort("获取选定桌位信息失败:${res.msg}")
            }

        } else {
            // After a failed first call, neither state changes.
            ToastUtils.showShort("获取桌位信息失败:${response.msg}")
        }
    }

}
