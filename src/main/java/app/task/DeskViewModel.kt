package app.task

import app.download.HotelApiService
import app.ui.launchRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of QueryTableActivity: the table list (getTableList) and the zone names
 * (getZoneList) offered when a table is edited.
 */
class DeskViewModel(val repository: HotelApiService) : BaseViewModel() {

    val items = MutableStateFlow<List<Any?>>(emptyList())
    val itemsFlow: StateFlow<List<Any?>> = items.asStateFlow()

    val districtsState = MutableStateFlow<List<String>>(emptyList())

    /** Reloads the table list. */
    fun load() {
        launchRequest({ OperationErrorHandler(this, 2).invoke(it) }) { LoadDeskListAction(this@DeskViewModel)() }
    }

    /** Deletes the table with this id, then reloads the list. */
    fun delete(id: String) {
        launchRequest({ OperationErrorHandler(this, 1).invoke(it) }) { DeleteRecordCoroutine(this@DeskViewModel, id).run() }
    }
}
