/*
 * Dispatches a choice from the table-state popup to the action for the table at position in the
 * fragment's items. Most branches send a view model request with the table id and a callback that
 * closes the popup and refreshes on success; choices 1 and 10 close the popup directly. Every
 * branch casts items[position] to HomeTableEntity, so that slot must hold one. Values outside 0 to
 * 10 do nothing.
 */
package com.drataza.phone.ui

import com.blankj.utilcode.util.LogUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop

internal class TableStateActionHandler(
    private val fragment: HomeFragment,
    private val position: Int
) : (Int, HomeTableStatePop) -> Unit {
    override fun invoke(value: Int, pop: HomeTableStatePop) {
        when (value) {
            0 -> // 开始用餐
                fragment.mViewModel.startMeal(
                    (fragment.items[position] as HomeTableEntity).id,
                    StartMealCallback(fragment, pop)
                )
            // Closes the popup at once without waiting for a result, unlike the request branches.
            1 -> {
                // 催上菜
                fragment.hastenMeal((fragment.items[position] as HomeTableEntity).id)
                pop.dismiss()
            }
            2 -> // 用餐完毕
                fragment.mViewModel.finishMeal(
                    (fragment.items[position] as HomeTableEntity).id,
                    FinishMealCallback(pop, fragment)
                )
            // The three custom branches differ only in the label, the second string argument and
            // the callback class.
            3 -> // 自定义1
                fragment.mViewModel.customMeal(
                    (fragment.items[position] as HomeTableEntity).id,
                    "自定义1",
                    "5",
                    CustomMeal1Callback(pop, fragment)
                )
            4 -> // 自定义2
                fragment.mViewModel.customMeal(
                    (fragment.items[position] as HomeTableEntity).id,
                    "自定义2",
                    "6",
                    CustomMeal2Callback(pop, fragment)
                )
            5 -> // 自定义3
                fragment.mViewModel.customMeal(
                    (fragment.items[position] as HomeTableEntity).id,
                    "自定义3",
                    "6",
                    CustomMeal3Callback(pop, fragment)
                )
            // Status "6" counts as paused, so this choice toggles: a paused table resumes, any
            // other status pauses.
            6 -> // 暂停/继续
                if ((fragment.items[position] as HomeTableEntity).status == "6") {
                    // 暂停->继续
                    fragment.mViewModel.proceed((fragment.items[position] as HomeTableEntity).id, ProceedCallback(pop, fragment))
                } else {
                    // 继续->暂停
                    fragment.mViewModel.pause((fragment.items[position] as HomeTableEntity).id, PauseCallback(pop, fragment, position))
                }
            // The popup stays open until SetPeopleNumCallback receives success.
            7 -> // 设置就餐人数
                fragment.showSetPeopleNum(
                    (fragment.items[position] as HomeTableEntity).id,
                    SetPeopleNumCallback(pop)
                )
            // The popup is passed on here rather than closed.
            8 -> {
                // 选择目标桌台
                LogUtils.i("6")
                fragment.targetTableList((fragment.items[position] as HomeTableEntity).id, pop)
            }
            9 -> // 按桌催菜
                fragment.mViewModel.hastenMealByTable((fragment.items[position] as HomeTableEntity).id, HastenMealByTableCallback(pop, fragment, position))
            // The popup closes before the patrol screen opens, keyed by table name rather than id.
            10 -> {
                // 桌台巡检
                pop.dismiss()
                TablePatrolActivity.open((fragment.items[position] as HomeTableEntity).guestTableName)
            }
        }
    }
}
