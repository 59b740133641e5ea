package app.operation

import app.download.HotelApiService
import app.download.ResultState
import app.download.SafeBoolCall
import com.drataza.phone.network.req.CustomMealReq
import com.drataza.phone.network.resp.BaseResponse

/**
 * 首页台桌操作（起菜、自定义、催整桌、暂停、菜齐、人数）：each call goes to HotelApiService and
 * comes back as SuccessResult(true) or ErrorResult (SafeBoolCall).
 */
@Suppress("UNCHECKED_CAST")
class OperationRepository(val api: HotelApiService) {

    /** 起菜 (app/guest/startMeal). */
    suspend fun toggleMenu(tableId: String): ResultState<Boolean> =
        SafeBoolCall { api.startMeal(tableId) as BaseResponse<Any> }.execute()

    /** 自定义1-5 (app/guest/customMeal, customType "自定义n"). */
    suspend fun applyOperation(tableId: String, op: String): ResultState<Boolean> =
        SafeBoolCall { api.customMeal(CustomMealReq(tableId, op)) }.execute()

    /** 催整桌 (app/guest/hastenMealByTable). */
    suspend fun submitUrge(tableId: String): ResultState<Boolean> =
        SafeBoolCall { api.getHastenMealByTable(tableId) }.execute()

    /** 暂停 (app/guest/pause). */
    suspend fun pause(tableId: String): ResultState<Boolean> =
        SafeBoolCall { api.pauseTable(tableId) }.execute()

    /** 菜齐 (app/guest/finishMeal). */
    suspend fun completeMeal(tableId: String): ResultState<Boolean> =
        SafeBoolCall { api.finishMeal(tableId) }.execute()

    /** 人数 (app/guest/setTablePeopleNum). */
    suspend fun setGuestCount(guestCount: String, tableId: String): ResultState<Boolean> =
        SafeBoolCall { api.setTablePeopleNum(mapOf("tableId" to tableId, "peopleNum" to guestCount)) }.execute()
}
