package listener

import android.view.View
import app.prefs.SettingsStore
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * Saves the option confirmed in the settings pickers (SettingActivity's "设置文字大小" and
 * "设置列数"): [type] 5 has the text scales as numbers, e.g. 110; any other type the column
 * counts as numeric Strings, e.g. "5".
 */
class SettingOptionsListener(@JvmField val items: List<*>, @JvmField val type: Int) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        when (type) {
            5 -> {
                val intValue = (items[options1] as Number).toInt()
                SettingsStore.mmkv.encode("SET_SYSTEM_TEXT_SCALE", intValue)
                SettingsStore.textScaleHolder.value = intValue
            }
            else -> {
                val parseInt = (items[options1] as String).toInt()
                SettingsStore.mmkv.encode("SET_COLUMN", parseInt)
                SettingsStore.columnCount.value = parseInt
            }
        }
    }
}
