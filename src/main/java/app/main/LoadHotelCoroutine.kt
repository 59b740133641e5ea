/*
 * Starts a hotel switch through the activity's hotel view model. It uses ResultHandler(15) for the
 * request result and hands SwitchHotelAction a DispatchLambda in mode 0, which updates the
 * displayed name, stored code and MQTT connection.
 */
package app.main

import app.handler.ResultHandler
import app.task.SwitchHotelAction
import com.drataza.phone.MainActivity
import com.drataza.phone.network.resp.HotelBean
import app.ui.launchRequest

internal class LoadHotelCoroutine(
    private val activity: MainActivity,
    private val bean: HotelBean
) {

    suspend operator fun invoke() {
        val vm = activity.hotelViewModel.value
        vm.launchRequest({ ResultHandler(15)(it) }) {
            SwitchHotelAction(
                bean.hotelCode ?: "",
                DispatchLambda(0, activity, bean),
                vm)()
        }
    }
}
