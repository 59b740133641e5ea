/*
 * Sends zone-management requests to the API on the IO dispatcher, with a loading indicator and a
 * result toast for each. Each method runs inside launchRequest. Its first lambda hides the loader
 * and toasts it.message when the request throws. A response with success false is toasted with its
 * msg instead.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager
import app.ui.launchRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoneManagerViewModel:RootViewModel() {
    fun addZone(zoneName: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("添加失败:${it.message}")
        }){
            showLoading("正在添加...")
            withContext(Dispatchers.IO){
                val data = mapOf(
                    "zoneName" to zoneName
                )

                val response = NetworkManager.getApiService().addZone(data)
                // The loader is hidden before the success check, so it clears on both outcomes;
                // thrown errors rely on the error lambda instead.
                hideLoading()
                if (response.success) {
                    ToastUtils.showShort("添加成功!")
                } else {
                    ToastUtils.showShort("添加失败:${response.msg}")
                }
            }
        }
    }

    fun setOpenZone(rgSmallSwitch: String) {
        launchRequest({
            hideLoading()
            ToastUtils.showShort("设置失败:${it.message}")
        }){
            showLoading("正在设置...")
            withContext(Dispatchers.IO){
                val data = mapOf(
                    "value" to rgSmallSwitch
                )

                val response = NetworkManager.getApiService().setOpenZone(data)
                hideLoading()
                if (response.success) {
                    // The config is read, changed and written back through the setter, so the
                    // local flag changes only after the server accepts the new value.
                    val config = Config.systemConfig
                    config.isOpenZone = rgSmallSwitch
                    Config.systemConfig = config
                    ToastUtils.showShort("设置成功!")
                } else {
                    ToastUtils.showShort("设置失败:${response.msg}")
                }
            }
        }
    }
}
