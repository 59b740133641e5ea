package com.drataza.phone.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.task.ActionReference
import app.task.DishSelectCallback
import app.task.MethodRefAdapter
import com.drataza.phone.ui.ChasingDishesActivity
import com.drataza.phone.ui.HastenMealActivity
import com.drataza.phone.ui.HastenMealDetailActivity
import com.drataza.phone.ui.SelectTableActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.drataza.phone.ScreenSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class TableServiceActivitiesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun useStandIn() = HomeTestSupport.useStandIn()
    }

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = HomeTestSupport.start()
        HomeTestSupport.login(server, "waiter", "123456")
    }

    @After
    fun tearDown() {
        ScreenSupport.close()
        server.stop()
    }

    private fun startMeal(tableId: String) {
        assertTrue(HomeTestSupport.call(server, "app/guest/startMeal?tableId=$tableId").get("success").asBoolean)
    }

    private fun hastenedDishes(tableId: String): List<String> =
        HomeTestSupport.dishNames(HomeTestSupport.call(server, "app/guest/hastenDishByTableId?tableId=$tableId").getAsJsonArray("data"))

    @Test
    fun selectTableMovesATableToMyTablesAndSaves() {
        val activity = ScreenSupport.open(SelectTableActivity::class.java)
        val vm = activity.viewModel
        HomeTestSupport.waitUntil("both table lists") { vm.secondState.value.isNotEmpty() && vm.firstState.value.isNotEmpty() }
        assertEquals(listOf("101", "102", "105"), vm.secondState.value.map { it.id }.sorted())
        assertTrue(vm.firstState.value.none { it.id == "101" })

        val a03 = vm.firstState.value.first { it.id == "103" }
        MethodRefAdapter(vm, 17).invoke(a03)
        assertTrue(vm.secondState.value.any { it.id == "103" })
        ActionReference(vm, 13).invoke()

        HomeTestSupport.waitUntil("the saved selection") {
            HomeTestSupport.call(server, "app/guest/getUserTable").getAsJsonArray("data")
                .any { it.asJsonObject.get("id").asString == "103" }
        }
        HomeTestSupport.waitUntil("the screen to close") { activity.isFinishing }
    }

    @Test
    fun hastenMealListShowsMyHastenRequests() {
        startMeal("101")
        val body = JsonObject().apply {
            addProperty("tableId", "101")
            add("dishNameList", JsonArray().apply { add(JsonPrimitive("清蒸鲈鱼")) })
        }
        assertTrue(HomeTestSupport.call(server, "app/guest/hastenMeal", body).get("success").asBoolean)

        val activity = ScreenSupport.open(HastenMealActivity::class.java)
        val vm = activity.viewModel.value
        HomeTestSupport.waitUntil("the hasten list") { vm.results.value.isNotEmpty() }
        val entry = vm.results.value.single()
        assertEquals("A01", entry.tableName)
        assertEquals(listOf("清蒸鲈鱼"), entry.dishNameList)
    }

    @Test
    fun hastenMealDetailHastensOneDishOfTheTable() {
        startMeal("101")
        val intent = Intent(ApplicationProvider.getApplicationContext(), HastenMealDetailActivity::class.java)
            .putExtra("tableId", "101").putExtra("all", true)
        val activity = ScreenSupport.open(HastenMealDetailActivity::class.java, intent)
        val vm = activity.viewModel
        HomeTestSupport.waitUntil("the dish list") { vm.items.value.isNotEmpty() }
        val dish = vm.items.value.first { it.dishName == "宫保鸡丁" }

        DishSelectCallback(activity, 0).invoke(dish)

        HomeTestSupport.waitUntil("the hastened dish on the server") { hastenedDishes("101").contains("宫保鸡丁") }
    }

    @Test
    fun chasingDishesSendsTheSelectedDishes() {
        startMeal("102")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChasingDishesActivity::class.java)
            .putExtra("table_id", "102")
        val activity = ScreenSupport.open(ChasingDishesActivity::class.java, intent)
        val vm = activity.viewModel
        HomeTestSupport.waitUntil("the dish list") { vm.listState.value.isNotEmpty() }

        // Nothing chosen: the server refuses and the screen says so.
        ActionReference(vm, 0).invoke()
        HomeTestSupport.waitUntil("the empty-selection message") { "催菜失败:请选择菜品" in HomeTestSupport.toasts() }
        assertTrue(hastenedDishes("102").isEmpty())

        MethodRefAdapter(vm, 0).invoke(vm.listState.value.first { it.dishName == "小笼包" })
        assertEquals(listOf("小笼包"), vm.itemsState.value.map { it.dishName })
        ActionReference(vm, 0).invoke()

        HomeTestSupport.waitUntil("the hastened dish on the server") { hastenedDishes("102") == listOf("小笼包") }
        HomeTestSupport.waitUntil("the screen to close") { activity.isFinishing }
    }
}
