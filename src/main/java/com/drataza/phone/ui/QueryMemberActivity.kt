package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import main.DataModuleComposables
import app.task.InjectableActivity3
import app.task.SingleListViewModel

class QueryMemberActivity : InjectableActivity3() {

    val viewModel: SingleListViewModel by viewModels()

    companion object {

        // @JvmStatic lets Java call this as a static method. The first access creates the view
        // model lazily, which throws if the activity is not yet attached to its application.
        @JvmStatic
        fun getViewModel(activity: QueryMemberActivity): SingleListViewModel =
            activity.viewModel
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }
    }
}
