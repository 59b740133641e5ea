package com.drataza.phone

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import app.jalmeria.BuglyUtils
import app.main.ActivityFinisher
import app.main.FunctionObserver
import app.main.HomeNavigator
import app.main.HotelSelectionHandler
import app.main.MainActivityContent
import app.main.MainCallbacks
import app.main.MainHostContent
import app.main.MainMenuActions
import app.main.MainStartupLauncher
import app.main.ObserveMqttStateJob
import app.main.UpdateCheckAction
import app.mqtt.MqttConnectionManager
import app.prefs.SettingsStore
import app.task.AppUpdateViewModel
import app.task.SettingViewModel
import app.task.TableListViewModel
import app.theme.CuicaiTheme
import app.ui.FlowBusRegistry
import app.ui.collect
import app.ui.components.DownloadProgressContent
import app.ui.components.HotelSelectDialogContent
import app.ui.components.VersionUpdateDialogContent
import app.voice.VoiceRankStateViewModel
import com.drataza.phone.network.resp.HotelBean
import com.drataza.phone.network.resp.LastVersionResp
import kotlinx.coroutines.launch

/**
 * 主页：顶部酒店与连接状态，选项卡（出品计时、数据报告、智能客访、巡台），以及版本更新、酒店切换、电池优化弹窗。
 * Login opens it; its Hilt base (index 0 of ActivityInjector) fills mqttManager and dialogState.
 */
class MainActivity : app.main.InjectedActivity() {

    lateinit var mqttManager: MqttConnectionManager

    @JvmField
    var dialogState: Any? = null

    /** Its message flow is the loading text of the overlay. */
    @JvmField
    val viewModel: Lazy<SettingViewModel> = viewModels<SettingViewModel>()

    /** The same view model as [viewModel]: the hotel list and the hotel switch. */
    @JvmField
    val hotelViewModel: Lazy<SettingViewModel> = viewModel

    /** Version check and APK download. */
    val homeViewModel: AppUpdateViewModel by viewModels()

    @JvmField
    val tableViewModel: Lazy<TableListViewModel> = viewModels<TableListViewModel>()

    @JvmField
    val userViewModel: Lazy<VoiceRankStateViewModel> = viewModels<VoiceRankStateViewModel>()

    /** Serves the table board's action menu. */
    val tableActionHandlerFactory: HomeNavigator by lazy { HomeNavigator(this, tableViewModel.value) }

    @JvmField
    val hotelName = mutableStateOf("")

    @JvmField
    val lastVersion = mutableStateOf<LastVersionResp?>(null)

    /** Download progress in percent, -1 when no download runs. */
    @JvmField
    val selectedIndex = mutableIntStateOf(-1)

    @JvmField
    val mqttConnected = mutableStateOf(false)

    @JvmField
    val showAlertDialog = mutableStateOf(false)

    @JvmField
    val showSessionDialog = mutableStateOf(false)

    @JvmField
    val cacheList = mutableStateListOf<HotelBean>()

    /** Tab titles; PagerPageContent shows PatrolScreen for "巡台" (any title it does not list). */
    val pages = listOf("出品计时", "数据报告", "智能客访", "巡台")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hotelName.value = SettingsStore.mmkv.decodeString("USER_HOTEL_NAME", "") ?: ""
        setContent {
            CuicaiTheme(darkTheme = false) {
                MainActivityContent(this).invoke(currentComposer, 0)
            }
        }
        lifecycleScope.launch {
            FlowBusRegistry.getEventBus("findAllHotelByUser").collect<List<HotelBean>> { MainCallbacks(this@MainActivity, 0)(it) }
        }
        homeViewModel.uiState.observe(this) { MainCallbacks(this, 1)(it) }
        homeViewModel.progressHolder.firstSignal.observe(this, FunctionObserver({ MainCallbacks(this, 2)(it) }, 1))
        homeViewModel.progressHolder.secondSignal.observe(this, FunctionObserver({ MainCallbacks(this, 3)(it) }, 1))
        homeViewModel.progressHolder.thirdSignal.observe(this, FunctionObserver({ MainCallbacks(this, 4)(it) }, 1))
        lifecycleScope.launch { ObserveMqttStateJob(this@MainActivity)(this) }
        lifecycleScope.launch { MainStartupLauncher(this@MainActivity)(this) }
    }

    @Composable
    fun MainHost() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val pagerState = rememberPagerState { pages.size }
        Scaffold { padding ->
            MainHostContent(this, context, pagerState, pages, scope)(padding)
        }
    }

    @Composable
    fun MainDialogs() {
        val version = lastVersion.value
        if (version != null) {
            Dialog(onDismissRequest = MainMenuActions(this, 1) as () -> Unit) {
                Surface(shape = RoundedCornerShape(12.dp)) {
                    if (selectedIndex.intValue >= 0) {
                        DownloadProgressContent(selectedIndex.intValue, false, MainMenuActions(this, 0) as () -> Unit)
                    } else {
                        VersionUpdateDialogContent(
                            version = version.apkVersion,
                            isForced = SettingsStore.getSysConfig().forcedUpdate != "0",
                            onConfirm = UpdateCheckAction(this, selectedIndex.intValue >= 0) as () -> Unit,
                            onDismiss = MainMenuActions(this, 1) as () -> Unit,
                        )
                    }
                }
            }
        }
        if (showSessionDialog.value) {
            Dialog(onDismissRequest = MainMenuActions(this, 2) as () -> Unit) {
                HotelSelectDialogContent(cacheList, HotelSelectionHandler(this), SettingsStore.getHotelCode()).invoke(currentComposer, 0)
            }
        }
        if (showAlertDialog.value) {
            BuglyUtils.ConfirmDialog(
                title = "电池优化",
                message = "为保证消息及时送达，请允许本应用忽略电池优化",
                onDismiss = MainMenuActions(this, 4) as () -> Unit,
                onConfirm = MainMenuActions(this, 3) as () -> Unit,
                confirmText = "去设置",
            )
        }
    }

    /** Hotel name (tap to switch hotel), user, connection state, settings and logout. */
    @Composable
    fun MainHeader(
        hotelName: String,
        userName: String,
        mqttConnected: Boolean,
        onOpenMenu: () -> Unit,
        onShowLogs: () -> Unit,
        onLogout: () -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                modifier = Modifier.weight(1f).clickable(onClick = MainMenuActions(this@MainActivity, 5) as () -> Unit),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(10.dp).clip(CircleShape)
                        .background(if (mqttConnected) Color(0xFF228B24) else Color(0xFFD32F2F)),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = hotelName,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.width(8.dp))
                Text(text = userName, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
            }
            TextButton(onClick = { onOpenMenu(); ActivityFinisher(this@MainActivity, 1).invoke() }) { Text("设置") }
            TextButton(onClick = onLogout) { Text("退出") }
        }
    }

    companion object {
        @JvmField
        val stable: Int = 0
    }
}
