/*
 * Requests the dish list and adds dishes through the API service, reporting each outcome with a
 * toast. The list is not returned; it is posted on FlowBus under GET_DISH_LIST for any observer.
 * In both methods, the first lambda given to launchRequest handles a thrown failure: it hides the
 * loading indicator and shows the failure's message.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.network.NetworkManager
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.util.FlowBus
import app.ui.launchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DishManagementViewModel : RootViewModel(){

    companion object {
        /**
         * FlowBus key for the dish list; observers must use this key with the List<DishResp> type
         * to receive it.
         */
        const val GET_DISH_LIST = "get_dish_list"
    }
    fun getDishList(){
        launchRequest({
            hideLoading()
            ToastUtils.showShort("获取失败:"+it.message)
        }){
            withContext(Dispatchers.IO){
                showLoading()
                val disheList = NetworkManager.getApiService().dishList()
                hideLoading()
                // hideLoading has already run, so the indicator is cleared on both success and a
                // server-reported failure.
                if (disheList.success){
                    // Null data on success is posted as an empty list, so observers still get an
                    // update.
                    FlowBus.with<List<DishResp>>(GET_DISH_LIST)
                        .post(this, disheList.data?: emptyList())
                }else{
                    // Nothing is posted here, so observers keep whatever list they last received.
                    ToastUtils.showShort("获取失败:"+disheList.msg)
                }

            }
        }
    }
    fun doAddFoods(dishName: String){
        launchRequest({
            hideLoading()
            ToastUtils.showShort("添加失败:"+it.message)
        }){
            showLoading("正在添加...")
            withContext(Dispatchers.IO){
                val baseResponse = NetworkManager.getApiService().addDish(mapOf("dishName" to dishName))
                hideLoading()
                if (baseResponse.success){
                    ToastUtils.showShort("添加成功!")
                }else{
                    ToastUtils.showShort("添加失败:"+baseResponse.msg)
                }
            }
        }
    }

}
