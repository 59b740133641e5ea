package com.drataza.phone.ui.data

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.google.crypto.tink.internal.v_2
import common.ActivityContentLambda
import app.task.CallbackDispatcher3
import dagger.hilt.android.AndroidEntryPoint
import ui.data.HiltActivityBaseThree
import ui.data.ListStateHolder
import ui.data.OrderDetailLambda

@AndroidEntryPoint
class OrderNoDetailActivity : HiltActivityBaseThree() {

    companion object

    private val viewModel: ListStateHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing order number becomes an empty string and is still passed to the detail loader.
        val orderNo = intent.getStringExtra("order_no") ?: ""

        enableEdgeToEdge()
        // The screen is drawn by the shared content lambda
        setContent {
            ActivityContentLambda(this, 7).invoke(currentComposer, 0)
        }
        // Runs on every onCreate, so rotation or recreation repeats the load for the same order
        // number.
        v_2.A(viewModel, CallbackDispatcher3(viewModel, 4), OrderDetailLambda(viewModel, orderNo, null))
    }
}
