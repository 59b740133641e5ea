/*
 * Drives a home screen of tables and meals. It loads the table list, the system configuration, the
 * hasten-meal list and the zone list, and runs per-table actions such as starting, finishing,
 * pausing, resuming or hastening a meal and setting the head count. Each public call wraps its
 * work in launch with an error handler, so exceptions are handled there and not thrown to the
 * caller. Table loading reads the shared Config.systemConfig and Config.selectZone, and
 * findSysConfigByTenantId refreshes the former before it reloads the lists. Meal actions answer
 * through a Boolean callback, and some follow success with sendMessage for the table.
 */
package com.drataza.phone.ui

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.req.HastenMealReq
import com.drataza.phone.network.req.TableBean
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel : RootViewModel() {

    companion object {
        const val GET_USER_TABLE = "get_user_table"
        const val ZONE_LIST = "zoneList"
        const val HASTEN_MEAL_LIST = "hastenMealList"
    }

    private fun getTableListByZone(tableZone: String) {
        launch(onError = GetTableListByZoneError, block = { loadTableListByZone(tableZone) })
    }

    private fun getTableList() {
        launch(onError = GetTableListError, block = { loadTableList() })
    }

    /**
     * Picks one of three loads. When zones are off, or zones are on but no zone is selected, it
     * falls back to the per-user table request.
     */
    fun getUserTable() {
        LogUtils.i(Config.systemConfig.isOpenZone)
        // With zones switched on, load the tables of the selected zone ("全部" means all zones)
        if (Config.systemConfig.isOpenZone == "开" && !TextUtils.isEmpty(Config.selectZone)) {
            if (Config.selectZone == "全部") {
                getTableList()
            } else {
                getTableListByZone(Config.selectZone)
            }
        } else {
            launch(onError = GetUserTableError, block = { getUserTableCoroutine() })
        }
    }

    /**
     * The whole request runs on Dispatchers.IO. When success is false, nothing is stored and no
     * reload starts. When the request succeeds but data is null, the old config is kept and the
     * reloads still run.
     */
    fun findSysConfigByTenantId() {
        launch {
            withContext(Dispatchers.IO) {
                val resp = NetworkManager.apiService.findSysConfigByTenantId()
                if (resp.success) {
                    // Stored first, so the table list below follows the new zone setting.
                    resp.data?.let {
                        Config.systemConfig = it
                    }
                    // Each of these calls starts its own launch with its own error handling, so an
                    // error in one load goes to that load's handler.
                    getUserTable()
                    hastenMealList()
                    getZoneList()
                }
            }
        }
    }

    /**
     * Sort values follow list position starting at 1, so entities A, B, C become TableBean(A, 1),
     * TableBean(B, 2) and TableBean(C, 3). An entity with a null id is sent with an empty string
     * as its id.
     */
    fun updateUserTableSort(list: List<HomeTableEntity>, result: () -> Unit) {
        val dataList = arrayListOf<TableBean>()
        list.forEachIndexed { index, homeTableEntity ->
            dataList.add(TableBean(homeTableEntity.id ?: "", index + 1))
        }
        launch(block = { updateUserTableSort(dataList, result) })
    }

    fun startMeal(tableId: String, onResult: (Boolean) -> Unit) {
        launch(onError = StartMealErrorHandler(onResult), block = { startMealAction(onResult, this@HomeViewModel, tableId) })
    }

    fun finishMeal(tableId: String, onResult: (Boolean) -> Unit) {
        // A thrown error reports false to onResult and shows its message in a toast.
        launch(
            onError = {
                onResult(false)
                ToastUtils.showShort("菜齐失败:${it.message}")
            },
            block = { finishMealAction(onResult, this@HomeViewModel, tableId) }
        )
    }

    fun customMeal(tableId: String, customType: String, code: String, onResult: (Boolean) -> Unit) {
        launch(
            onError = {
                onResult(false)
                ToastUtils.showShort("${it.message}")
            }
        ) {
            val resp = withContext(Dispatchers.IO) {
                NetworkManager.apiService.customMeal(mapOf("tableId" to tableId, "customType" to customType))
            }
            // Only a successful response goes on to sendMessage, using the caller's code. A failed
            // one shows the server message and reports false.
            if (resp.success) {
                ToastUtils.showShort(resp.msg)
                onResult(true)
                sendMessage(tableId, code)
            } else {
                onResult(false)
                ToastUtils.showShort(resp.msg)
            }
        }
    }

    fun pause(tableId: String, onResult: (Boolean) -> Unit) {
        launch(
            onError = PauseErrorHandler(onResult),
            block = { pauseAction(onResult, this@HomeViewModel, tableId) }
        )
    }

    fun proceed(tableId: String, onResult: (Boolean) -> Unit) {
        launch(
            onError = ProceedErrorHandler(onResult),
            block = { proceedAction(onResult, this@HomeViewModel, tableId) }
        )
    }

    fun hastenMealList() {
        launch(onError = HastenMealListErrorHandler, block = { hastenMealListCoroutine() })
    }

    fun setTablePeopleNum(tableId: String, peopleNum: String, result: (Boolean) -> Unit) {
        launch(
            onError = SetTablePeopleNumErrorHandler(result),
            block = {
                showLoading()
                val resp = withContext(Dispatchers.IO) {
                    setTablePeopleNumRequest(peopleNum, tableId)
                }
                hideLoading()
                if (resp.success) {
                    result(true)
                    sendMessage(tableId, "13")
                    ToastUtils.showShort("设置人数成功")
                } else {
                    result(false)
                    ToastUtils.showShort("设置人数失败:${resp.msg}")
                }
            }
        )
    }

    fun hastenMealByTable(tableId: String, onResult: (Boolean) -> Unit) {
        launch(
            onError = HastenMealByTableErrorHandler(onResult),
            block = { hastenMealByTableCoroutine(tableId, onResult) }
        )
    }

    @Suppress("all")
    fun hastenMealSendMessage(params: HastenMealReq) {}

    @Suppress("all")
    internal fun getZoneList() {
        launch(block = { zoneListCoroutine() })
    }

    @Suppress("all")
    fun sendMessage(tableId: String, code: String) {}

    @Suppress("all")
    fun sendMessage(map: Map<String, String>) {}
}
