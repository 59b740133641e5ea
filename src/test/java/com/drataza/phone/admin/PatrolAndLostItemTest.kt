package com.drataza.phone.admin

import androidx.test.core.app.ApplicationProvider
import app.task.ActionViewModel
import app.task.ConfirmActionLambda
import app.task.DeleteItemCoroutine
import app.task.DishSearchViewModel
import app.task.EventStateHolder
import app.task.FetchDataLoader
import app.task.LostItemSearchJob
import app.task.LostItemSubmitResultHandler
import app.task.PatrolStateHolder
import app.task.SearchViewModel3
import app.task.SingleStateHolder
import app.task.ActionReference
import app.task.fetchData
import app.task.uploadFiles
import app.task.uploadFilesTask
import com.drataza.phone.MyApp
import com.drataza.phone.network.resp.LostItemResp
import com.drataza.phone.network.resp.OpenTablePatrolResp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Issues 11 and 12: a patrol with a photo (the file PictureSelector's callback would give) is
 * listed, shown and deleted; a lost item with a photo is added, listed, shown and marked returned.
 */
@RunWith(RobolectricTestRunner::class)
class PatrolAndLostItemTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AdminStandIn.start()
        @JvmStatic @AfterClass fun stopBackend() = AdminStandIn.stop()
    }

    private fun photo(): String {
        val file = File(ApplicationProvider.getApplicationContext<MyApp>().cacheDir, "picked.jpg")
        file.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte()))
        return file.absolutePath
    }

    @Test
    fun patrolWithPhotoIsListedShownAndDeleted() {
        val api = AdminStandIn.login()
        val form = PatrolStateHolder(api)
        form.label = "餐中"
        runBlocking { form.uploadFilesTask(listOf(photo())) }
        assertEquals(1, (form.itemsState.value as List<*>).size)
        // A patrol without a table gives the code's message.
        ActionReference(form, 10).invoke()
        assertEquals("请选择桌位", AdminStandIn.toast())
        form.nameState.value = "A01"
        form.codeState.value = "汤凉了"
        form.titleState.value = "上菜慢"
        ActionReference(form, 10).invoke()
        AdminStandIn.await { AdminStandIn.toast() == "提交成功" }

        val saved = runBlocking { api.getPatrolsByHotel("餐中") }.data!!.first { it.tableName == "A01" }
        val detail = SingleStateHolder(api)
        runBlocking { detail.fetchData(saved.id) }
        val shown = detail.stateFlow.value as OpenTablePatrolResp
        assertEquals("上菜慢", shown.reason)
        assertEquals(1, shown.fileList!!.size)

        val list = DishSearchViewModel(api)
        list.dishListState.value = listOf(saved)
        runBlocking { DeleteItemCoroutine(list, saved.id)() }
        assertFalse(runBlocking { api.getPatrolsByHotel("餐中") }.data!!.any { it.id == saved.id })
    }

    @Test
    fun lostItemAddedListedShownAndReturned() {
        val api = AdminStandIn.login()
        val form = EventStateHolder(api)
        runBlocking { form.uploadFiles(listOf(photo())) }
        // A missing item name gives the code's message.
        runBlocking { LostItemSubmitResultHandler(form, "", "李服务", "")() }
        assertTrue(AdminStandIn.toasts().toString(), AdminStandIn.toasts().any { it.toString().startsWith("提交失败:") })
        runBlocking { LostItemSubmitResultHandler(form, "测试雨伞", "李服务", "大厅A01")() }
        assertEquals("提交成功", AdminStandIn.toast())

        val list = SearchViewModel3(api)
        runBlocking { LostItemSearchJob(list, "测试雨伞") }
        val item = (list.results.value as List<*>).map { it as LostItemResp }.single()
        assertEquals(1, item.fileList!!.size)

        val detail = ActionViewModel(api)
        detail.keyword = item.id
        runBlocking { FetchDataLoader(detail, item.id).load() }
        assertEquals("测试雨伞", (detail.mutableState.value as LostItemResp).itemName)
        runBlocking { ConfirmActionLambda(detail)(this) }
        assertEquals("1", runBlocking { api.getLostItemDetail(item.id) }.data!!.status)
    }
}
