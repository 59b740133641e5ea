package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.google.crypto.tink.internal.v_2
import main.DataModuleComposables
import app.task.DeferredInjectActivity
import app.task.ErrorToastCallback
import app.task.FetchDataLoader
import app.task.SearchViewModel2

/**
 * 失物招领详情页
 */
class LostItemDetailActivity : DeferredInjectActivity() {

    private val viewModel: SearchViewModel2 by viewModels()
    var itemId: String = ""

    companion object
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "id" extra becomes an empty string.
        itemId = intent.getStringExtra("id") ?: ""
        enableEdgeToEdge()
        setContent {
            DataModuleComposables(activity = this, screenIndex = 11)
        }
        // keyword is set before the fetch starts, and the same itemId is passed to
        // FetchDataLoader, so both hold the same id.
        viewModel.apply {
            keyword = itemId
            v_2.A(this, ErrorToastCallback(this, 1), FetchDataLoader(this, itemId, null))
        }
    }

}
