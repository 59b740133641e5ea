package app.task

import com.blankj.utilcode.util.ToastUtils

class AddUserTask(
    private val host: RepositoryHolder,
    private val realName: String,
    private val userType: String
) {

    suspend fun execute() {
        val requestBody = mapOf(
            "realName" to realName,
            "userType" to userType
        )
        val response = host.repository.addPerson(requestBody)
        // Hides loading before checking the result, so it ends whether adding succeeded or not.
        host.hideLoading()
        if (response.success) {
            ToastUtils.showShort("添加成功!")
        } else {
            ToastUtils.showShort("添加失败:${response.msg}")
        }
    }
}
