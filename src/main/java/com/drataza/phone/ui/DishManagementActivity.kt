/*
 * Shows dish management as a Compose screen that receives the saved hotel name, a lambda that
 * calls ActivityFinisher, a UiEventHandler and a lambda that calls DefaultStateProvider.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.main.ActivityFinisher
import app.main.DefaultStateProvider
import app.pop.listener.UiEventHandler
import app.prefs.SettingsStore
import com.bumptech.glide.DishManagementScreen
import app.task.InjectableActivityOne
import app.task.SimpleViewModel

/**
 * 菜品管理页
 */
class DishManagementActivity : InjectableActivityOne() {

    val viewModel: Lazy<SimpleViewModel> = viewModels<SimpleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The hotel name falls back to an empty string twice: as the decode default and when
            // decodeString returns null.
            DishManagementScreen(
                SettingsStore.mmkv.decodeString("USER_HOTEL_NAME", "") ?: "",
                { ActivityFinisher(this, 4).invoke() },
                UiEventHandler(this, 5),
                { DefaultStateProvider(10).invoke() }
            )
        }
    }
}
