/*
 * Posts a new table's name, type and zone to the API, showing a loading indicator while the
 * request runs. A thrown error and a server-reported failure both hide the indicator and toast the
 * message.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import app.ui.launchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TableManagementViewModel : RootViewModel() {

    //添加桌台
    fun doAddTable(tableName: String, tableType:String, zoneName: String,  onAddSuccess:()->Unit={}) {
        // This first lambda handles an exception thrown by the request block.
        this.launchRequest({
            hideLoading()
            ToastUtils.showShort("添加失败:${it.message}")
        }) {
            showLoading("正在添加...")
            withContext(Dispatchers.IO) {
                val map = mapOf("guestTableName" to tableName,  "tableType" to tableType,  "tableZone"  to zoneName)
                val response = NetworkManager.getApiService().addTable(map)
                hideLoading()
                // onAddSuccess, a no-op by default, runs only when response.success is true.
                if(response.success){
                    onAddSuccess()
                }else{
                    ToastUtils.showShort("添加失败:${response.msg}")
                }
            }
        }
    }
}
