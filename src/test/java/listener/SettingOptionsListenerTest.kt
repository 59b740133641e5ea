package listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.SettingsStore
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The settings pickers ("设置文字大小", "设置列数") as SettingActivity's menu builds them. */
@RunWith(RobolectricTestRunner::class)
class SettingOptionsListenerTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MMKV.initialize(activity)
        SettingsStore.mmkv = MMKV.defaultMMKV()
    }

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Shows the picker on [items], moves it to [index] and confirms. */
    private fun pick(listener: SettingOptionsListener, labels: List<String>, index: Int) {
        val dialog = OptionsPickerBuilder(activity, listener).build<String>()
        dialog.setPicker(labels)
        dialog.setSelectOptions(index)
        dialog.show()
        ShadowLooper.idleMainLooper()
        findText(dialog.dialog.window!!.decorView, "确定")!!.performClick()
    }

    @Test
    fun textScalePickerSavesTheChosenScale() {
        val options = SettingsStore.textScales
        pick(SettingOptionsListener(options, 5), options.map { "$it%" }, options.indexOf(110))
        assertEquals(110, SettingsStore.textScaleHolder.value)
        assertEquals(110, SettingsStore.mmkv.decodeInt("SET_SYSTEM_TEXT_SCALE", 0))
    }

    @Test
    fun columnPickerSavesTheChosenColumnCount() {
        val columns = arrayListOf("4", "5", "6")
        pick(SettingOptionsListener(columns, 6), columns, 2)
        assertEquals(6, SettingsStore.columnCount.value)
        assertEquals(6, SettingsStore.mmkv.decodeInt("SET_COLUMN", 0))
    }
}
