/*
 * Returns a value or performs an action chosen by an integer case. Some cases open screens and
 * return Unit, some read settings flags, and others build new holders such as state flows, a Gson
 * instance or a Compose state.
 */
package app.main

import androidx.compose.runtime.mutableStateOf
import app.prefs.SettingsStore
import app.voice.TimeRange
import com.blankj.utilcode.util.ActivityUtils
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.ui.HastenMealActivity
import com.drataza.phone.ui.LostItemAddActivity
import com.drataza.phone.ui.QueryDishListActivity
import com.drataza.phone.ui.QueryMemberActivity
import com.drataza.phone.ui.QueryZoneActivity
import com.drataza.phone.ui.data.DataModulePagerActivity
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.gson.Gson

// Shared body for several small lambdas; caseId selects which one runs.
internal class DefaultStateProvider(
	private val caseId: Int,
) : Function0<Any> {
	/**
	 * Holder cases build a new object on every call, so each caller gets its own instance. Any
	 * caseId not listed, including negative ones, falls through to the else branch and yields a
	 * state that starts at TimeRange.DAY.
	 */
	override fun invoke(): Any = when (caseId) {
		0 -> {
			ActivityUtils.startActivity(HastenMealActivity::class.java)
			Unit
		}
		1 -> Gson()
		2 -> SettingsStore.getSysConfig().isOpenCustom1
		3 -> SettingsStore.getSysConfig().isOpenCustom2
		4 -> SettingsStore.getSysConfig().isOpenCustom3
		5 -> SettingsStore.getSysConfig().isOpenCustom3Time
		// Cases 6 and 7 return an empty string when the setting is null, so their result is never
		// null.
		6 -> SettingsStore.getSysConfig().isOpenCustom4 ?: ""
		7 -> SettingsStore.getSysConfig().isOpenCustom5 ?: ""
		8 -> MutableStateFlow(ReportOverviewResp("0", "0", "0", "0", "0", "0"))
		9 -> MutableStateFlow(null)
		10 -> {
			ActivityUtils.startActivity(QueryDishListActivity::class.java)
			Unit
		}
		11, 12 -> Unit
		13 -> {
			LostItemAddActivity.start()
			Unit
		}
		14 -> {
			ActivityUtils.startActivity(QueryMemberActivity::class.java)
			Unit
		}
		15 -> MutableStateFlow(ReportOverviewResp("0", "0", "0", "0", "0", "0"))
		16 -> MutableStateFlow(null)
		17, 18 -> Unit
		19 -> {
			ActivityUtils.startActivity(QueryZoneActivity::class.java)
			Unit
		}
		20, 21, 22 -> Unit
		23 -> DataModulePagerActivity.tabTitles.size
		24 -> mutableStateOf("")
		25, 26 -> Unit
		27 -> 0L
		28 -> Unit
		else -> mutableStateOf(TimeRange.DAY)
	}
}
