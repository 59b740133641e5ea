/*
 * Handles a picked hotel by hiding the session dialog first. It then runs the hotel load on the IO
 * dispatcher within the activity's lifecycle scope.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import com.drataza.phone.MainActivity
import com.drataza.phone.network.resp.HotelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HotelSelectionHandler(
	private val receiver: MainActivity,
) : Function1<HotelBean, Unit> {
	override fun invoke(bean: HotelBean) {
		receiver.showSessionDialog.value = false
		receiver.lifecycleScope.launch(Dispatchers.IO) { LoadHotelCoroutine(receiver, bean)() }
	}
}
