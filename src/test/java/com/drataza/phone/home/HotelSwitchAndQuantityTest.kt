package com.drataza.phone.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.drataza.phone.MainActivity
import com.drataza.phone.ScreenSupport
import com.drataza.phone.ui.HastenMealDetailActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/** The main screen's hotel switch, and 改量 on the hasten detail. */
@RunWith(RobolectricTestRunner::class)
class HotelSwitchAndQuantityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun useStandIn() = HomeTestSupport.useStandIn()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = HomeTestSupport.start()
        HomeTestSupport.login(server, "admin", "admin123")
    }

    @After
    fun tearDown() {
        ScreenSupport.close()
        server.stop()
    }

    private fun openMainScreen() {
        ScreenSupport.open(MainActivity::class.java)
        ScreenSupport.settle(compose, 3000)
    }

    /** Taps the view that shows [text] (the table menu is a pop of Views in its own dialog). */
    private fun tap(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text && view.performClick()
        is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun switchingToTheBranchShowsItsNameAndTables() {
        openMainScreen()
        compose.onNodeWithText("示例酒楼总店").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("示例酒楼分店").performClick()
        ScreenSupport.settle(compose, 3000)

        compose.onNodeWithText("示例酒楼分店").assertExists()
        compose.onNodeWithText("B01").assertExists()
        compose.onNodeWithText("A01").assertDoesNotExist()
        assertEquals("H002", HomeTestSupport.call(server, "app/user/info").getAsJsonObject("data").get("hotelCode").asString)
    }

    @Test
    fun quantityChangeOnTheHastenDetailServesTheDish() {
        HomeTestSupport.call(server, "app/guest/startMeal?tableId=101")
        HomeTestSupport.call(server, "app/guest/hastenMeal", JsonObject().apply {
            addProperty("tableId", "101")
            add("dishNameList", JsonArray().apply { add("清蒸鲈鱼") })
        })
        openMainScreen()
        compose.onNodeWithText("A01").performClick()
        ScreenSupport.settle(compose)
        assertTrue(tap(ShadowDialog.getLatestDialog().window!!.decorView, "催菜"))
        ScreenSupport.next(HastenMealDetailActivity::class.java)
        ScreenSupport.settle(compose)
        compose.onNodeWithText("催菜(0)").performClick()
        ScreenSupport.settle(compose)

        compose.onNodeWithText("催菜(1)").assertExists()
        compose.onNodeWithText("改量").performClick()
        ScreenSupport.settle(compose)
        assertTrue(HomeTestSupport.toasts().toString(), "上桌成功!" in HomeTestSupport.toasts())
        val hastened = HomeTestSupport.call(server, "app/guest/hastenDishByTableId?tableId=101").getAsJsonArray("data")
        assertEquals(emptyList<String>(), HomeTestSupport.dishNames(hastened))
        // The tab's list loads when the tab is chosen.
        compose.onNodeWithText("全部菜品").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("催菜(1)").performClick()
        ScreenSupport.settle(compose)
        compose.onNodeWithText("催菜(0)").assertExists()
    }
}
