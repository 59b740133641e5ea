package app.task

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.home.TableStatusUpdater
import app.main.ComponentHolder
import app.mqtt.MqttConnectionManager
import app.operation.OperationRepository
import app.prefs.SettingsStore
import app.repository.SessionRepository
import app.repository.ZoneRepository
import app.ui.FlowBusRegistry
import com.drataza.phone.data.HomeTableEntity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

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
        viewModelScope.launch { TimeTickerCoroutine(this@TableListViewModel)(this) }
        // Table actions and the table picker post "refresh_table"; a hotel switch posts
        // "refresh_hotel".
        viewModelScope.launch { FlowBusRegistry.getEventBus("refresh_table").events.collect { ViewModelAction(this@TableListViewModel, 2).invoke() } }
        viewModelScope.launch { HotelRefreshWatcher(this@TableListViewModel) }
    }

    /** The seven operation use cases are one repository; callers name it operationRepository. */
    val operationRepository: OperationRepository get() = fetchTablesUseCase
    val localStore: SessionRepository get() = sessionStore
    val tables: StateFlow<List<HomeTableEntity>> get() = tablesFlow
    val tableListState get() = _tables
    val loadingState get() = _isLoading
    val lastTickState get() = _lastUpdateTime
    val refreshing: StateFlow<Boolean> get() = isLoadingFlow
    val hastenedIds get() = hastenedTableIds
    val hastenedIdsFlow get() = _selectedIds
    val dialogState get() = dialogUpdateManager

    val _zones = MutableStateFlow<List<String>>(emptyList())
    val zones: StateFlow<List<String>> = _zones.asStateFlow()
    val selectedZone: StateFlow<String?> get() = SettingsStore.zoneFilter

    /** Loads the zone list (when zones are on) and the tables of the chosen zone. */
    fun loadData() {
        // The first load also fetches the system config (zones on/off, custom labels) once.
        ViewModelAction(this, 3).invoke()
        if (SettingsStore.getSysConfig().isOpenZone == "开") {
            viewModelScope.launch {
                val response = try { tableRepository.dao.getZoneList() } catch (e: Exception) { null }
                if (response != null && response.success) _zones.value = response.data ?: emptyList()
            }
        }
        loadTables(true)
    }

    fun refresh() = loadData()

    fun selectZone(zone: String) {
        SettingsStore.setSelectedZone(zone)
        loadTables(true)
    }

    /** Tapping a table opens its action menu. */
    fun selectTable(table: HomeTableEntity, open: (HomeTableEntity) -> Unit) = open(table)

    /** Long-press: asks before hastening the whole table (催整桌). */
    suspend fun confirmCallNoise(table: HomeTableEntity, context: Context) {
        android.app.AlertDialog.Builder(context)
            .setTitle(table.guestTableName)
            .setMessage("确认催整桌？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                viewModelScope.launch { urgeDish(this@TableListViewModel, table.id) { if (it) loadTables(false) } }
            }
            .show()
    }

    /** 自定义1-5 on a table. */
    fun submitTableAction(tableId: String, op: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch { applyOperation(tableId, op, callback) }
    }

    fun applyTableList(list: List<HomeTableEntity>) = applyDeskList(list)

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
    fun handleTableAction(tableId: String, action: String, callback: ((Boolean) -> Unit)?) {

        viewModelScope.launch { applyOperation(tableId, action, callback ?: {}) }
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
        val status = SettingsStore.getSysConfig().isOpenZone
        val zone = SettingsStore.zoneFilter.value

        // Zone filtering applies only when the zone switch is "开"; otherwise user tables load
        // regardless of the filter.
        if (status == "开") {
            if (TextUtils.isEmpty(zone) || zone == "全部") {
                viewModelScope.launch { DeskListLoader(this@TableListViewModel).run(this) }
            } else {
                // zone is non-null here because TextUtils.isEmpty is true for null.
                viewModelScope.launch { UserTableLambda(zone!!, this@TableListViewModel)(this) }
            }
        } else {

            viewModelScope.launch { LoadUserTablesAction(this@TableListViewModel)(this) }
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
