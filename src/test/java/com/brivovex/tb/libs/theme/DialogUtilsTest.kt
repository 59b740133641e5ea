package com.brivovex.tb.libs.theme

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drataza.phone.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The theme dialogs the app opens through DialogUtils (table actions, settings menu, home). */
@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    @Test
    fun inputDialogHandsTheEnteredTextToConfirmOnce() {
        val entered = mutableListOf<String>()
        val pop = DialogUtils.showInputDialog(activity, title = "修改桌号", hint = "请输入桌号", defaultContent = "A1",
            confirmListener = { entered.add(it) })
        ShadowLooper.idleMainLooper()
        assertEquals("修改桌号", pop.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(View.VISIBLE, pop.findViewById<TextView>(R.id.tv_hint)!!.visibility)
        val input = pop.findViewById<EditText>(R.id.et_input)!!
        assertEquals("A1", input.text.toString())
        input.setText("B12")
        val confirm = pop.findViewById<TextView>(R.id.tv_confirm)!!
        confirm.performClick()
        confirm.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("B12"), entered)
    }

    @Test
    fun confirmDialogShowsItsTextsAndCancelRunsTheCancelListener() {
        var confirmed = false
        var cancelled = false
        val pop = DialogUtils.showConfirmCancelDialog(activity, title = "提示", content = "确定清台吗？",
            confirmListener = { confirmed = true }, cancelListener = { cancelled = true })
        ShadowLooper.idleMainLooper()
        assertEquals("确定清台吗？", pop.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        pop.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, cancelled)
        assertEquals(false, confirmed)
    }
}
