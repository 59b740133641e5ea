package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.core.state.a_2
import main.DataModuleComposables
import app.task.ComponentHostActivityThree
import task.PatrolViewModel

class TablePatrolActivity : ComponentHostActivityThree() {

    val viewModel: PatrolViewModel by viewModels()

    /**
     * Registration happens during property initialization because registerForActivityResult must
     * be called before the activity reaches STARTED, or it throws.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        a_2(this, 7)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "table_name" extra, firstTextState keeps whatever value it already holds.
        intent.getStringExtra("table_name")?.let { tableName ->
            viewModel.firstTextState.update(tableName)
        }

        enableEdgeToEdge()
        setContent {
            DataModuleComposables()
        }
    }

    companion object {
        /** 巡台：opens this screen for the given table (extra "table_name"). */
        @JvmStatic
        fun open(tableName: String) {
            val intent = android.content.Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), TablePatrolActivity::class.java)
            intent.putExtra("table_name", tableName)
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        }
    }
}
