/*
 * Queries overtime records for one operator behind a loading indicator and turns each record into
 * a row for the selected state.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordingViewModel.loadOverTimeProfiles(operator: String) {
        showLoading()
        val response = withContext(Dispatchers.IO) {
            QueryCoroutine(this@loadOverTimeProfiles, operator)()
        }
        hideLoading()
        if (response.success) {
            val profiles = response.data ?: emptyList()
            // Each row is table name, overtime, operator, with null fields as empty strings so
            // every row has three cells, e.g. a record without overTime gives [name, "",
            // operator].
            _selectedState.value = profiles.map { profile ->
                listOf(profile.guestTableName ?: "", profile.overTime ?: "", profile.operator ?: "")
            }
        } else {
            ToastUtils.showShort(response.msg ?: "获取数据失败")
        }
}
