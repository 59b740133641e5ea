/*
 * Loads the history of hasten-meal requests on the IO dispatcher and posts it on FlowBus under
 * HASTEN_MEAL_LIST. Callers get the result only by observing that key.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.req.HastenMealReq
import com.drataza.phone.network.resp.HastenMealLogResp
import com.drataza.phone.util.FlowBus
import com.drataza.phone.util.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HastenMealViewModel : RootViewModel(){

    companion object{
        /**
         * Observers must subscribe with this key and the HastenMealLogResp type.
         */
        const val HASTEN_MEAL_LIST = "hastenMealList"
    }
    /**
     * 获取催顶请求历史
     */
    fun hastenMealList(){
        // The failure is logged and its message is shown; a null message is shown as the text
        // "null".
        launch({
            LogUtils.i(it)
            ToastUtils.showShort(it.message.toString())
        }){
            withContext(Dispatchers.IO){
                val hastenMealListResp = NetworkManager.apiService.hastenMealList()
                // An unsuccessful response, or null data, posts nothing and shows no toast, so
                // observers get no update.
                if (hastenMealListResp.success){
                    hastenMealListResp.data?.let {
                        FlowBus.with<HastenMealLogResp>(HASTEN_MEAL_LIST).post(this,it)
                    }
                }
            }
        }
    }

    fun sendMessage(map: Map<String,String>){
    }

    fun hastenMealSendMessage(params: HastenMealReq){
    }




}
