/*
 * Adds a staff member by posting a name and user type to the server from a coroutine started by
 * launchRequest. A loading message is shown around the IO call, and the result is reported as a
 * toast.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import app.ui.launchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonnelManagementViewModel : RootViewModel() {
    /**
     * The username is sent under the key realName, and nothing is cached locally. A
     * server-reported failure shows resp.msg, while a thrown error shows the throwable's message.
     */
    fun doAddMember(username: String, userType: String) {

        launchRequest({ th ->
            hideLoading()
            ToastUtils.showShort("添加失败:${th.message}")
        }) {
            showLoading("正在添加...")
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.getApiService()
                    .addPerson(
                        mapOf(
                            "realName" to username,
                            "userType" to userType
                        )
                    )
                hideLoading()
                if (resp.success) {
                    ToastUtils.showShort("添加成功!")
                } else {
                    ToastUtils.showShort("添加失败:${resp.msg}")
                }
            }
        }

    }
}
