package app.mqtt

import app.callbacks.MqttMessage
import app.home.TableStatusUpdater
import app.task.HastenMealEmitter
import app.task.TableListViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * Feeds the broker's table status messages to the home board: gives the board its
 * TableStatusUpdater (over the view model's own table list) and hands every message with a
 * payload, parsed, to HastenMealEmitter's table-status dispatch, which calls the handler for its
 * code and republishes the list. Runs until the view model's scope ends.
 */
class TableStatusFeed(private val viewModel: TableListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.dialogUpdateManager == null) {
            viewModel.dialogUpdateManager = TableStatusUpdater(
                { viewModel.tableEntities },
                { viewModel.hastenedTableIds },
                // The dispatch republishes the whole list after each message.
                { _, _ -> },
                { viewModel.loadTables(false) },
                Gson(),
            )
        }
        // Empty payloads are dropped (FilterCollector 2), the rest parsed (ConverterCollector 1);
        // unparsable ones become null and are dropped before the dispatch (FilterCollector 3).
        viewModel.mqttManager.eventFlow
            .map { MqttMessage(it.topic, it.payload) }
            .collect(FilterCollector(ConverterCollector(1, FilterCollector(HastenMealEmitter(viewModel, 5), 3), viewModel), 2))
    }
}
