/*
 * Fetches the dish list for the popup's tableId from NetworkManager.hotelApi, and throws
 * IllegalStateException while that API is still null.
 */
package app.pop.listener

import app.monitor2.NetworkManager
import com.drataza.phone.pop.HastenMealPop

class HastenMealIdFetcher(private val pop: HastenMealPop) {
    // 执行网络请求的步骤
    suspend fun fetch() =
        (NetworkManager.hotelApi ?: throw IllegalStateException("NetworkManager 未初始化，请先调用 init()"))
            .getDishListByTable(pop.tableId)
}
