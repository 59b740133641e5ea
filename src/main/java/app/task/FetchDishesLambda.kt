/*
 * Runs the dish list request on the app's IO dispatcher through CoroutineUtils.runOn and stores
 * the result in dishes, or toasts the message on failure.
 */
package app.task

import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import com.blankj.utilcode.util.ToastUtils

/** 在 IO 线程获取菜品信息，成功则写入 dishes，失败时提示 */
suspend fun DishOwner.fetchDishes() {
    val resp =
        CoroutineUtils.runOn(AppDispatchers.io, ListItemContent(this, null))
    if (resp.success) {
        // Null data from a successful response becomes an empty list, so dishes is never set to
        // null here.
        dishes.value = resp.data ?: emptyList()
    } else {
        ToastUtils.showShort("获取菜品信息失败:" + resp.msg, *emptyArray<Any>())
    }
}
