/*
 * Selects the first tab, index 0, on the activity's dish view model when invoked from a coroutine.
 */
package ui.data

import com.drataza.phone.ui.data.DataModulePagerActivity

/**
 * 通过 dishViewModel 加载索引 0 的页面
 */
class DataModuleInitLambda(private val activity: DataModulePagerActivity) {

    suspend fun invoke() {
        activity.getDishViewModel().onTabSelected(0)
    }
}
