/*
 * Manages mappings between guest table names and cash-register table names. onCreate starts
 * loadTableList on SharedItemsViewModel, with MapErrorHandler as the other callback. The content
 * collects the items and message and renders them inside a Scaffold with a top bar. A remembered
 * selected state acts as a one-shot signal: the content sets it to a tapped row, and a
 * LaunchedEffect opens TableMappingPop for that row. The name entered in the pop is sent to
 * CashNameUpdateRef with the row's id and guest name.
 */
package com.drataza.phone.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.table.mapping.TableMappingContent
import app.task.CashNameUpdateRef
import app.task.MapErrorHandler
import app.task.loadTableList
import app.ui.components.CuicaiTopBarKt
import app.ui.launchRequest
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.TableMappingPop
import com.lxj.xpopup.XPopup
import app.task.ComponentHostActivity
import app.task.SharedItemsViewModel

class TableMappingActivity : ComponentHostActivity() {

    val viewModel: SharedItemsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            val items by viewModel.items.collectAsStateWithLifecycle()
            val message by viewModel.message.collectAsStateWithLifecycle()
            // Holds the tapped row, or null when no pop is pending. remember keeps it across
            // recompositions only.
            val selected = remember { mutableStateOf<Any?>(null) }
            // The top bar's back action finishes the activity.
            Scaffold(topBar = { CuicaiTopBarKt.topBar("桌名映射管理", { finish() }, Modifier, null, currentComposer, 0, 12) }) { padding ->
                TableMappingContent(items as List<HomeTableEntity>, (message as String?) ?: "", selected).invoke(padding)
            }
            // A tapped row opens the pop for its cash-register name.
            LaunchedEffect(selected.value) {
                (selected.value as HomeTableEntity?)?.let { table ->
                    selected.value = null
                    // selected is cleared before the pop shows, so a second tap on the same row
                    // changes the key and opens the pop again.
                    XPopup.Builder(this@TableMappingActivity).asCustom(
                        TableMappingPop(this@TableMappingActivity, table.guestTableName, table.cashTableName) { name ->
                            CashNameUpdateRef(viewModel).invoke(table.id, table.guestTableName, name)
                        }
                    ).show()
                }
            }
        }
        // The load starts after setContent, and the collected items update the list as they
        // arrive.
        viewModel.launchRequest({ MapErrorHandler(viewModel, 0).invoke(it) }) { viewModel.loadTableList() }
    }
}
