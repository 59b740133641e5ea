/*
 * Fetches the user's hotels and switches the user's current hotel for the main screen, with
 * network calls on Dispatchers.IO and failures shown as toasts through launch's error lambda. The
 * hotel list is not returned but posted on the FlowBus channel named by FIND_ALL_HOTEL_BY_USER. A
 * successful switch posts "refresh_hotel", stores the new code in Config.userInfo, then runs the
 * caller's callback.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.config.Config
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.util.FlowBus
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 主界面ViewModel
 */
class MainViewModel : RootViewModel() {

    companion object {
        /**
         * Channel key that subscribers use to receive the hotel list.
         */
        const val FIND_ALL_HOTEL_BY_USER = "findAllHotelByUser"
    }


    /**
     * 查询所有酒店
     */
    fun findAllHotelByUser() {
        launch({
            ToastUtils.showShort("查询失败:${it.message}")
        }) {
            withContext(Dispatchers.IO) {
                val result = NetworkManager.apiService.findAllHotelByUser(Config.userInfo.id)
                if (result.success) {
                    // A null data field is posted as an empty list; an unsuccessful result posts
                    // nothing and shows no toast.
                    FlowBus.with<Any>(FIND_ALL_HOTEL_BY_USER).post(this, result.data ?: emptyList<Any>())
                }
            }
        }
    }

    fun updateUserCurrentHotel(hotelCode: String, onResult: () -> Unit) {
        launch({
            ToastUtils.showShort("修改失败:${it.message}")
        }) {
            val res = withContext(Dispatchers.IO){
                val map = mapOf(
                    "userId" to Config.userInfo.id,
                    "hotelCode" to hotelCode
                )
                NetworkManager.apiService.updateUserCurrentHotel(map)
            }
            if (res.success){
                ToastUtils.showShort("修改成功")
                FlowBus.with<Any>("refresh_hotel").post("")
                // Stores the new hotelCode through Config.userInfo before onResult runs, so the
                // callback sees the updated code.
                val userInfo = Config.userInfo
                userInfo.hotelCode = hotelCode
                Config.userInfo = userInfo
                onResult()
            }else{
                // A server-side failure shows the server's msg; thrown exceptions go to the error
                // lambda instead.
                ToastUtils.showShort("修改失败:${res.msg}")
            }
        }
    }

}
