/*
 * Shows the detail of one order, named by the order number passed to start. onCreate reads that
 * number back and sets the Compose content. It then launches a request on the ListStateHolder
 * whose body calls OrderDetailLambda with the model and the number, with CallbackDispatcher3
 * wrapping the model as the other lambda.
 */
package com.drataza.phone.ui.data

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import android.content.Intent
import app.ui.launchRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import ui.data.OrderNoDetailContent
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import ui.data.HiltActivityBaseThree
import ui.data.ListStateHolder
import ui.data.OrderDetailLambda

@AndroidEntryPoint
class OrderNoDetailActivity : HiltActivityBaseThree() {

    companion object {
        /** One order's detail. */
        @JvmStatic
        fun start(orderNo: String) {
            // The "order_no" key must be the one onCreate reads back.
            val intent = Intent(Utils.getApp(), OrderNoDetailActivity::class.java)
            intent.putExtra("order_no", orderNo)
            ActivityUtils.startActivity(intent)
        }
    }

    @JvmField
    val viewModel = viewModels<ListStateHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra the request still runs, with an empty order number.
        val orderNo = intent.getStringExtra("order_no") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            OrderNoDetailContent(this).invoke(currentComposer, 0)
        }
        val model = viewModel.value
        // The request is launched on every onCreate, so a recreated activity asks for the detail
        // again.
        model.launchRequest({ CallbackDispatcher3(model, 4).invoke(it) }) { OrderDetailLambda(model, orderNo)() }
    }
}
