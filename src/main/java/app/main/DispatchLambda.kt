/*
 * Runs one of several small UI actions chosen by the mode number, casting the untyped target and
 * argument to whatever that mode expects. Each caller must pair a mode with a matching target and
 * arg, or the cast throws ClassCastException when invoked. The modes switch the hotel and
 * reconnect the MQTT manager, unregister a network callback, suggest the next table name, open a
 * staff picker, pass a selected value to a callback, or clear a flag before running a callback.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.badge.BadgeFilterOption
import app.download.NetworkHolder
import android.net.ConnectivityManager
import app.prefs.SettingsStore
import app.voice.TimeRange
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.MainActivity
import com.drataza.phone.network.resp.HastenRecordResp
import com.drataza.phone.network.resp.HotelBean
import com.drataza.phone.pop.AddTablePop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DispatchLambda(
    private val mode: Int,
    private val target: Any,
    private val arg: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> { // 酒店切换
                val activity = target as MainActivity
                val bean = arg as HotelBean
                // Runs on the main dispatcher because it writes activity state and then reconnects
                // using the values just stored.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.hotelName.value = bean.hotelName ?: ""
                    SettingsStore.setHotelCode(bean.hotelCode ?: "")
                    // A null or blank name keeps the previously saved USER_HOTEL_NAME, while
                    // hotelName is set to empty.
                    bean.hotelName?.takeIf { it.isNotBlank() }?.let {
                        SettingsStore.mmkv.encode("USER_HOTEL_NAME", it)
                    }
                    // Must come after setHotelCode, since it reads the hotel code back from
                    // SettingsStore to reconnect under the new hotel.
                    activity.mqttManager.reconnectIfNeeded(SettingsStore.getHotelCode(), SettingsStore.getUserId(), SettingsStore.getUsername())
                }
            }
            1 -> { // unregister the network callback
                val holder = target as NetworkHolder
                val cb = arg as ConnectivityManager.NetworkCallback
                holder.connectivityManager.unregisterNetworkCallback(cb)
            }
            2 -> { // fill in the next table name
                val pop = target as AddTablePop
                val tableName = arg as String
                // The lazy prefix takes everything before the trailing digits: "T9" becomes "T10",
                // and "A099" becomes "A100" because padding never shortens the number.
                val regex = Regex("^(.*?)(\\d+)$")
                val input = tableName
                val result = regex.find(input)
                val newName = if (result != null) {
                    val prefix = result.groupValues[1]
                    val numberStr = result.groupValues[2]
                    // A digit run too long for an Int parses to null and restarts at 0, so the new
                    // number is 1 padded to the old length.
                    val number = numberStr.toIntOrNull() ?: 0
                    val newNumber = number + 1
                    // 保持数字部分的位数不变，比如 08 变成 09 而不是 9
                    val newNumberStr = newNumber.toString().padStart(numberStr.length, '0')
                    "$prefix$newNumberStr"
                } else {
                    // A name with no trailing digits is set back unchanged.
                    input
                }
                pop.binding.etTableName.setText(newName)
                ToastUtils.showShort("添加成功!")
            }
            3 -> { // show the staff picker only when there is staff to choose
                val items = target as List<*>
                val showSheet = arg as MutableState<Boolean>
                if (items.isEmpty()) {
                    ToastUtils.showShort("暂无可选员工")
                } else {
                    showSheet.value = true
                }
            }
            4 -> {
                val callback = target as (String) -> Unit
                val opt = arg as BadgeFilterOption
                callback(opt.userName)
            }
            5 -> {
                val callback = target as (String?) -> Unit
                val record = arg as HastenRecordResp
                callback(record.orderNo)
            }
            6 -> { // remaining slots out of 9
                val onPicked = target as (Int) -> Unit
                val sel = arg as List<*>
                // With three already selected the callback gets 6, and more than nine selected
                // passes a negative count.
                onPicked(9 - sel.size)
            }
            7 -> {
                val background = target as () -> Unit
                val closeBing = arg as MutableState<Boolean>
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                closeBing.value = false
                background()
            }
            else -> {
                // Any mode outside 0 to 7 lands here and expects a TimeRange callback and value.
                val callback = target as (TimeRange) -> Unit
                val option = arg as TimeRange
                callback(option)
            }
        }
    }
}
