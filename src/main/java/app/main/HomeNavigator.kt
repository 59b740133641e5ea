package app.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.home.TableActionHandler
import app.prefs.SettingsStore
import app.task.TableListViewModel
import app.task.ViewModelAction
import com.drataza.phone.R
import com.drataza.phone.data.HomePopStateBean
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.HomeTableStatePop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * The table board's navigator: tapping a table opens its action menu (HomeTableStatePop), and the
 * chosen entry goes to TableActionHandler.dispatchAction with its action code.
 */
class HomeNavigator(
    val activity: AppCompatActivity,
    val viewModel: TableListViewModel,
) {
    val handler = TableActionHandler(
        activity, activity.lifecycleScope, viewModel, { msg: String -> viewModel.showLoading(msg) },
        ViewModelAction(viewModel, 5), ViewModelAction(viewModel, 2), DefaultStateProvider(11),
        viewModel.tableRepository, viewModel.mqttManager,
    )

    fun selectTable(table: HomeTableEntity) {
        val config = SettingsStore.getSysConfig()
        val status = table.status
        // Action codes are those of TableActionHandler.dispatchAction.
        val items = arrayListOf(
            HomePopStateBean(config.startMealContent, R.drawable.select_home_tv_1_bg,
                status == "0" || status == "4" || status == "8" || status == "9" || (config.isOpenFinish == "开" && status == "2"), 0),
            HomePopStateBean("催菜", R.drawable.select_home_tv_2_bg, true, 1),
            HomePopStateBean("菜齐", R.drawable.select_home_tv_3_bg, status != "0", 2),
            HomePopStateBean(config.custom1, R.drawable.select_home_tv_4_bg,
                config.isOpenCustom1 == "开" && (status == "0" || status == "1" || status == "2" || status == "8" || status == "9"), 3),
            HomePopStateBean(config.custom2, R.drawable.select_home_tv_5_bg, config.isOpenCustom2 == "开" && status != "5", 4),
            HomePopStateBean(config.custom3 ?: "", R.drawable.select_home_tv_custom_bg, config.isOpenCustom3 == "开" && status != "9", 5),
            HomePopStateBean(config.custom4 ?: "", R.drawable.select_home_tv_custom_bg, config.isOpenCustom4 == "开", 11),
            HomePopStateBean(config.custom5 ?: "", R.drawable.select_home_tv_custom_bg, config.isOpenCustom5 == "开", 12),
            HomePopStateBean(if (status != "6") "暂停" else "恢复",
                if (status != "6") R.drawable.select_home_tv_6_pause_bg else R.drawable.select_home_tv_6_proceed_bg,
                status == "1" || status == "6", 6),
            HomePopStateBean("人数", R.drawable.cir_fff, true, 7),
            HomePopStateBean("转台", R.drawable.cir_fff, true, 8),
            HomePopStateBean("催整桌", R.drawable.select_home_tv_2_bg, status == "1" || status == "6" || status == "3" || status == "7", 9),
            HomePopStateBean("巡台", R.drawable.select_home_tv_xuntai_bg, config.isOpenTablePatrol == "开", 10),
        ).filter { it.content.isNotEmpty() }
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .autoFocusEditText(false)
            .isCenterHorizontal(true)
            .asCustom(HomeTableStatePop(activity, items, table.guestTableName) { bean, pop ->
                if (bean.enable) handler.dispatchAction(bean.action, table, pop)
            })
            .show()
    }
}
