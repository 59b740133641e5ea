package app.main

import androidx.lifecycle.lifecycleScope
import com.drataza.phone.MainActivity
import com.drataza.phone.network.resp.HotelBean
import app.monitor2.r5_2
import app.jalmeria.u0_2

internal class HotelSelectionHandler(
	private val receiver: MainActivity,
) : Function1<HotelBean, Unit> {
	override fun invoke(bean: HotelBean) {
		// Hides the dialog first, then launches the selection work in the activity's lifecycle
		// scope.
		receiver.showSessionDialog.value = false
		r5_2.q0(receiver.lifecycleScope, u0_2.b, 0, HotelSelectedSuspend(receiver, bean, null), 2)
	}
}
