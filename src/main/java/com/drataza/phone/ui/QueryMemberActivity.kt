/*
 * Shows a member query screen. The Compose content collects the view model's state and message
 * flows with lifecycle awareness and passes them to QueryMemberScreen. It also passes five
 * callbacks: one finishes the activity through ActivityFinisher, and the others forward to
 * SingleListViewModel through adapter objects. onCreate starts no request itself.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.ActivityFinisher
import app.task.ActionReference
import app.task.MethodRefAdapter
import app.task.MethodRefAdapter2
import app.ui.member.QueryMemberScreen
import com.drataza.phone.network.resp.GetUserResp
import app.task.InjectableActivity3
import app.task.SingleListViewModel

class QueryMemberActivity : InjectableActivity3() {

    val viewModel: SingleListViewModel by viewModels()

    companion object {

        // Reading viewModel here creates the view model on first access, which needs the activity
        // to be attached to the application.
        @JvmStatic
        fun getViewModel(activity: QueryMemberActivity): SingleListViewModel =
            activity.viewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            val members by viewModel.state.collectAsStateWithLifecycle()
            val message by viewModel.message.collectAsStateWithLifecycle()
            // The state is cast to List<GetUserResp>, and a null message is shown as an empty
            // string. The last three callbacks pass member.id, plus the entered name for the first
            // of them, on to the view model.
            QueryMemberScreen(
                members as List<GetUserResp>,
                (message as String?) ?: "",
                { ActivityFinisher(this, 17).invoke() },
                { ActionReference(viewModel, 6).invoke() },
                { member, name -> MethodRefAdapter2(viewModel, 3).invoke(member.id, name) },
                { member -> MethodRefAdapter(viewModel, 8).invoke(member.id) },
                { member -> MethodRefAdapter(viewModel, 9).invoke(member.id) }
            )
        }
    }
}
