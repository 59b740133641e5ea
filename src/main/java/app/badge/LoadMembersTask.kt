/*
 * Fetches the user list on the IO dispatcher while a loading indicator shows, then publishes it to
 * the view model's users state, with null data becoming an empty list. A failure instead toasts
 * the response message.
 */
package app.badge

import app.task.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.resp.GetUserResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMembersTask(private val viewModel: TaskFormViewModel) {
  public suspend fun execute() {
    BaseViewModel.showLoading(viewModel)
    val resp = withContext(Dispatchers.IO) { viewModel.repository.getUserList() }
    viewModel.hideLoading()
    if(resp.success)
      viewModel._usersState.value = resp.data ?: listOf<GetUserResp>()
    else
      ToastUtils.showShort("获取人员信息失败:${resp.msg}")
  }
}
