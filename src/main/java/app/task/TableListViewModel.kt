package app.task

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.home.TableActionCallback
import app.home.TableStatusUpdater
import app.main.ComponentHolder
import app.monitor2.CoroutineUtils
import app.mqtt.MqttConnectionManager
import app.operation.OperationRepository
import app.prefs.SettingsStore
import app.repository.SessionRepository
import app.repository.ZoneRepository
import com.drataza.phone.data.HomeTableEntity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 首页台桌 ViewModel
 */
class TableListViewModel(
    val tableRepository: ZoneRepository,
    val sessionStore: SessionRepository,
    val fetchTablesUseCase: OperationRepository,
    val fetchDetailUseCase: OperationRepository,
    val updateUseCase: OperationRepository,
    val hastenUseCase: OperationRepository,
    val cancelHastenUseCase: OperationRepository,
    val moveUseCase: OperationRepository,
    val orderUseCase: OperationRepository,
    val mqttManager: MqttConnectionManager,
    val componentHolder: ComponentHolder
) : BaseViewModel() {

    val _tables = MutableStateFlow<List<HomeTableEntity>>(emptyList())
    val tablesFlow = _tables.asStateFlow()

    val _list = MutableStateFlow<List<Any>>(emptyList())
    val listFlow = _list.asStateFlow()

    val _selectedIds = MutableStateFlow<Set<String>>(emptySet())

    val _hasPending = MutableStateFlow(false)

    val _isLoading = MutableStateFlow(false)
    val isLoadingFlow = _isLoading.asStateFlow()

    val _lastUpdateTime = MutableStateFlow(0L)
    val lastUpdateTimeFlow = _lastUpdateTime.asStateFlow()

    var isRefreshing = false
    var isLoadingMore = false
    var isFiltering = false

    var dialogUpdateManager: TableStatusUpdater? = null

    /**
     * The ticker runs in viewModelScope, so it stops when this ViewModel is cleared.
     */
    init {
        CoroutineUtils.launchTask(
            viewModelScope,
            TimeTickerCoroutine(this, null)
        )
    }

    val tableEntities = arrayListOf<HomeTableEntity>()
    /**
     * Copy-on-write, so iterating in applyDeskList sees a snapshot and concurrent writes cannot
     * throw.
     */
    val hastenedTableIds = CopyOnWriteArrayList<String>()
    var hasPendingUpdate = false

    /**
     * Runs asynchronously; the callback, if any, is handed to the launched task, not called here.
     */
    fun handleTableAction(tableId: String, action: String, callback: TableActionCallback?) {

        CoroutineUtils.launchTask(
            viewModelScope,
            ApplyOperationResult(this, tableId, action, callback, null)
        )
    }


    fun applyDeskList(deskList: List<HomeTableEntity>) {
        val idSet = hastenedTableIds
        for (desk in deskList) {
            // Locally hastened ids are re-marked on every load; this only sets "1" and never
            // clears it.
            if (idSet.contains(desk.id)) {
                desk.hasten = "1"
            }
        }
        // The list is replaced wholesale, never merged with the previous one.
        tableEntities.clear()
        tableEntities.addAll(deskList)
        dialogUpdateManager?.let { mgr ->
            mgr.fullRefreshCallback = null
        }
        // Consumers get copies, so changes to tableEntities never leak into emitted entities.
        _tables.value = copyTables()
        // Cleared on every apply, whether or not the load set it.
        _isLoading.value = false
        deskList.size
    }


    fun loadTables(isAll: Boolean) {
        // isAll only controls the loading indicator; the request chosen is the same.
        if (isAll) {
            _isLoading.value = true
        }
        val status = SettingsStore.sysConfig.isOpenZone()
        val zone = SettingsStore.zoneFilter.value

        // Zone filtering applies only when the zone switch is "开"; otherwise user tables load
        // regardless of the filter.
        if (status == "开") {
            if (TextUtils.isEmpty(zone) || zone == "全部") {
                CoroutineUtils.launchTask(
                    viewModelScope,
                    DeskListLoader(this, null)
                )
            } else {
                // zone is non-null here because TextUtils.isEmpty is true for null.
                CoroutineUtils.launchTask(
                    viewModelScope,
                    UserTableLambda(zone!!, this, null)
                )
            }
        } else {

            CoroutineUtils.launchTask(
                viewModelScope,
                LoadUserTablesAction(this, null)
            )
        }
    }

    fun copyTables(): ArrayList<HomeTableEntity> {
        val result = ArrayList<HomeTableEntity>(tableEntities.size)
        for (desk in tableEntities) {
            val copy = desk.copy()
            // showTime is carried over explicitly; copy() alone is not relied on for it.
            copy.showTime = desk.showTime

            result.add(copy)
        }
        return result
    }

}
