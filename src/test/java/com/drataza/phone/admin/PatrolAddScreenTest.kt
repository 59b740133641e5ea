package com.drataza.phone.admin

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.drataza.phone.MainActivity
import com.drataza.phone.ScreenSupport
import com.drataza.phone.ScreenTest
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 巡台 → 餐中巡台 → 新增 takes the description and reason as typed, saves the patrol and
 * lists it under its meal period.
 */
@RunWith(RobolectricTestRunner::class)
class PatrolAddScreenTest : ScreenTest() {
    /** Taps the full-width button at the bottom of the screen (it shows only a check mark). */
    private fun save() {
        val clickable = compose.onAllNodes(hasClickAction())
        val nodes = clickable.fetchSemanticsNodes()
        clickable[nodes.indices.maxBy { nodes[it].boundsInRoot.bottom }].performClick()
        ScreenSupport.settle(compose, 3000)
    }

    @Test
    fun patrolWithDescriptionAndReasonIsSavedAndListed() {
        val api = AdminStandIn.login()
        ScreenSupport.online()
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("巡台").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("餐中巡台").performClick()
        ScreenSupport.next(SelectOpenTablePatrolListActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithContentDescription("新增").performClick()
        ScreenSupport.next(SelectOpenTablePatrolAddActivity::class.java)
        ScreenSupport.settle(compose)
        // The table picker is the button that shows the chosen table, empty until one is chosen.
        compose.onAllNodes(hasClickAction() and hasText("") and !hasSetTextAction()).onLast().performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("A03").performClick()
        compose.onNodeWithText("确定").performClick()
        ScreenSupport.settle(compose)
        save()
        assertEquals("请输入问题描述", AdminStandIn.toast())

        compose.onNode(hasSetTextAction() and hasText("问题描述")).performTextInput("汤偏凉")
        compose.onNode(hasSetTextAction() and hasText("原因")).performTextInput("上菜慢")
        save()
        assertEquals("提交成功", AdminStandIn.toast())
        val saved = runBlocking { api.getPatrolsByHotel("餐中") }.data!!.single { it.tableName == "A03" }
        assertEquals(listOf("汤偏凉", "上菜慢"), listOf(saved.problemsDescription, saved.reason))

        // 巡台列表 of 餐中, opened again from the 巡台 tab, lists the record's card.
        ScreenSupport.back()
        ScreenSupport.back()
        compose.onNodeWithText("餐中巡台").performClick()
        ScreenSupport.next(SelectOpenTablePatrolListActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNode(hasText("A03", substring = true) and hasText("汤偏凉") and hasText("上菜慢")).assertExists()
    }
}
