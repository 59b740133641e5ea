package com.drataza.phone.admin

import app.badge.AddMemberTask
import app.badge.BadgeVoiceLogViewModel
import app.badge.BindAction
import app.badge.LoadListLambda
import app.badge.RecordListViewModel
import app.badge.RemoveBadgeDeviceAction
import app.badge.TaskFormViewModel
import app.badge.VoiceLogLoadTask
import com.drataza.phone.MyApp
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.GetUserResp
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

/** Bind a badge, list it, delete it, badge voice log. */
@RunWith(RobolectricTestRunner::class)
class BadgeTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AdminStandIn.start()
        @JvmStatic @AfterClass fun stopBackend() = AdminStandIn.stop()
    }

    @Test
    fun bindListAndDelete() {
        val api = AdminStandIn.login()
        val form = TaskFormViewModel(api)
        // An empty device code gives the code's message and binds nothing.
        BindAction(form).invoke()
        assertEquals("请输入工牌SN", AdminStandIn.toast())

        val staff = runBlocking { api.getUserList() }.data!!.first { it.username == "waiter" }
        runBlocking { AddMemberTask(form, "SN-TEST-1", staff).execute() }
        assertEquals("添加成功", AdminStandIn.toast())

        val list = RecordListViewModel(api)
        runBlocking { LoadListLambda(list)(this) }
        val badge = (list.recordsFlow.value as List<*>).map { it as BadgeDeviceResp }.first { it.sn == "SN-TEST-1" }
        assertEquals(staff.realname, badge.userName)

        runBlocking { RemoveBadgeDeviceAction(list, badge)() }
        assertFalse(runBlocking { api.getBadgeDevices("H001") }.data!!.any { it.sn == "SN-TEST-1" })
    }

    @Test
    fun voiceLogListsTheServersTasks() {
        val api = AdminStandIn.login()
        val log = BadgeVoiceLogViewModel(api)
        runBlocking { VoiceLogLoadTask(true, log, log.requestCount)(this) }
        assertEquals(runBlocking { api.getBadgeVoiceTasks("") }.data!!.size, (log.tasksFlow.value as List<*>).size)
        assertTrue((log.tasksFlow.value as List<*>).isNotEmpty())
    }
}
