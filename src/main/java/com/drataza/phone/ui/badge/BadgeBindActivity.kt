/*
 * Shows the badge binding screen and loads the member list at once. launchRequest runs
 * LoadMembersTask(model).execute() as the request, and the lambda's argument goes to
 * MemberErrorToastHandler, built with the model and 1.
 */
package com.drataza.phone.ui.badge

import androidx.compose.runtime.currentComposer
import app.badge.BadgeBindContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.badge.BaseInjectActivityOne
import app.badge.LoadMembersTask
import app.ui.launchRequest
import app.badge.MemberErrorToastHandler
import app.badge.TaskFormViewModel
import app.ui.launchRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeBindActivity : BaseInjectActivityOne() {

    val viewModel: TaskFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { BadgeBindContent(this).invoke(currentComposer, 0) }

        // 加载成员列表
        val model = viewModel
        // Because this runs in onCreate, the members are fetched again on each recreation, while
        // the view model itself is kept.
        model.launchRequest({ MemberErrorToastHandler(model, 1).invoke(it) }) { LoadMembersTask(model).execute() }
    }
}
