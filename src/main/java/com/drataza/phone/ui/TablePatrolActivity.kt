/*
 * Hosts a table patrol form. open passes a table name, and onCreate puts it into firstTextState
 * before drawing TablePatrolContent. The activityLauncher field is registered when the activity is
 * built. When a launched screen returns RESULT_OK, the launcher copies its "dish_name" string into
 * secondTextState.
 */
package com.drataza.phone.ui

import androidx.compose.runtime.currentComposer
import app.task.TablePatrolContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.task.ComponentHostActivityThree
import app.task.FormViewModel

class TablePatrolActivity : ComponentHostActivityThree() {

    val viewModel: FormViewModel by viewModels()

    /**
     * Registration runs in a field initializer, so it happens before the activity is started,
     * which registerForActivityResult requires.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // SearchDishActivity returns the picked dish under "dish_name".
        if (result.resultCode == RESULT_OK) {
            // A cancelled result or a missing extra leaves secondTextState unchanged.
            result.data?.getStringExtra("dish_name")?.let { viewModel.secondTextState.value = it }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "table_name" extra, firstTextState keeps whatever value the view model already
        // had.
        intent.getStringExtra("table_name")?.let { tableName ->
            viewModel.firstTextState.value = tableName
        }

        enableEdgeToEdge()
        setContent {
            TablePatrolContent(this).invoke(currentComposer, 0)
        }
    }

    companion object {
        /** 巡台：opens this screen for the given table (extra "table_name"). */
        @JvmStatic
        fun open(tableName: String) {
            // The current top activity serves as the Intent's context, so open can be called from
            // outside an Activity.
            val intent = android.content.Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), TablePatrolActivity::class.java)
            intent.putExtra("table_name", tableName)
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        }
    }
}
