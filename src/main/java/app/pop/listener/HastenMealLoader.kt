/*
 * Loads dishes for a HastenMealPop by running HastenMealIdFetcher on the io dispatcher through
 * CoroutineUtils.runWith. On success a null data field counts as an empty list; on failure the
 * server message is shown in a short toast.
 */
package app.pop.listener

import app.jalmeria.AppDispatchers
import app.monitor2.CoroutineUtils
import androidx.compose.ui.contentcapture.a_2
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.pop.HastenMealPop

class HastenMealLoader(private val pop: HastenMealPop) {
    // 主流程入口
    suspend fun load() {
        val resp = CoroutineUtils.runWith(AppDispatchers.io) {
            HastenMealIdFetcher(pop).fetch()
        }

        if (resp.success) {
            val dishes = (resp.data as List<*>?).orEmpty()
            // No receiver is set for the dish list; this path always throws.
            throw NullPointerException()
        } else {
            ToastUtils.showShort(a_2.j("获取菜品信息失败:", resp.msg))
        }
    }
}
