/*
 * Shows the lost item list in Compose; the view model stays a Lazy so getViewModel can hand it out
 * through the companion.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.LostItemListContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import viewmodel.InjectableActivityTwo
import app.task.SearchViewModel3

/**
 * 失物招领列表页
 */
class LostItemListActivity : InjectableActivityTwo() {

    @JvmField
    val viewModelDelegate: Lazy<SearchViewModel3> = viewModels<SearchViewModel3>()

    companion object {
        @JvmStatic
        fun getViewModel(activity: LostItemListActivity): SearchViewModel3 = activity.viewModelDelegate.value

        fun startActivity() {
            com.blankj.utilcode.util.ActivityUtils.startActivity(LostItemListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            LostItemListContent(this).invoke(currentComposer, 0)
        }
    }
}
