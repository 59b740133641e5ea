/*
 * Applies table status messages to HomeTableEntity rows taken from tableListProvider, changing
 * those entities in place and then asking the view to repaint only what changed. Most single-table
 * handlers map the table id to a position with indexOfTable, check that the row there still has
 * that id, write the new values, collect the keys "status", "peopleNum" or "hasten" and pass them
 * to notifyChanges, which calls changeNotifier once per key. swapTables repaints both rows with
 * "all". swapTables, resetStatuses and handleFallback can call fullRefreshCallback instead of a
 * partial repaint. pendingHastenIds is a shared list of table ids that several handlers add to or
 * remove from, and updateShowTime derives showTime from startTime and pauseTimeDiff.
 */
package app.home

import com.blankj.utilcode.util.TimeUtils
import com.drataza.phone.data.HomeTableEntity
import com.google.gson.Gson
import app.mqtt.TableStatusData
import app.prefs.SettingsStore
import app.ui.AppLog

/**
 * 桌台状态变更的统一处理器。
 *
 * 各处理方法均：
 * 1. 通过 id → 下标缓存定位桌台；
 * 2. 字段逐一对比，仅变化字段 add 进 changedFields；
 * 3. 通过 notifyChanges 按字段推送局部刷新。
 *
 * 部分校验失败时调用 [fullRefreshCallback] 全量刷新。
 */
class TableStatusUpdater(
    val tableListProvider: () -> List<HomeTableEntity>,
    val pendingHastenIds: () -> MutableList<String>,
    val changeNotifier: (position: Int, field: String) -> Unit,
    val fullRefreshCallback: () -> Unit,
    val gson: Gson
) {

    companion object {
        /** 按 startTime 到现在的时长（扣除暂停时长）重算 showTime。 */
        @JvmStatic
        fun updateShowTime(entity: HomeTableEntity) {
            // A null or empty startTime gives "00:00" without any parsing.
            if (entity.startTime.isNullOrEmpty()) {
                entity.showTime = "00:00"
                return
            }
            try {
                // string2Millis and date2String both use TimeUtils' default pattern, so start
                // times this class stamps with date2String parse back here. A negative result is
                // treated as a failed parse.
                var startMillis = TimeUtils.string2Millis(entity.startTime)
                if (startMillis < 0) {
                    // startTime 解析失败时显式兜底 "00:00"
                    entity.showTime = "00:00"
                    return
                }
                val nowMills = TimeUtils.getNowMills()
                // A start time ahead of the clock is replaced on the entity itself with the
                // current time, so this call and later ones count from now and first show "00:00".
                if (startMillis > nowMills) {
                    // 起始时间在未来（脏数据），兜底成"现在"
                    entity.startTime = TimeUtils.date2String(TimeUtils.getNowDate())
                    startMillis = nowMills
                }
                // pauseTimeDiff is in milliseconds (updatePauseTime converts from seconds). A
                // pause longer than the elapsed time is clamped to 0, which gives "00:00".
                // Example: 3725 s elapsed with no pause gives 1 hour, 2 minutes and 5 seconds, so
                // "01:02:05". 605 s gives 0 hours, so "10:05".
                val diaMills = (nowMills - startMillis) - entity.pauseTimeDiff
                val totalSeconds = if (diaMills < 0) 0L else diaMills / 1000
                val hours = totalSeconds / 60 / 60
                val minutes = totalSeconds / 60 % 60
                val seconds = (totalSeconds % 60)
                val hoursText = "%02d".format(hours)
                val minutesText = "%02d".format(minutes)
                val secondsText = "%02d".format(seconds)
                // The hour part is dropped below one hour. %02d pads only to a minimum of two
                // digits, so 100 hours or more prints three hour digits.
                entity.showTime = if (hours < 1)
                    "$minutesText:$secondsText"
                else
                    "$hoursText:$minutesText:$secondsText"
            } catch (e: Exception) {
                // startTime 解析失败时显式兜底 "00:00"
                entity.showTime = "00:00"
            }
        }
    }

    // ───── 内部辅助 ─────

    /** 字段变化时通知 ViewHolder 局部刷新；changedFields 为空时直接跳过。 */
    fun notifyChanges(changedFields: HashSet<String>, position: Int) {
        // Each key gets its own changeNotifier call at the same position, in HashSet iteration
        // order, which is not fixed. An empty set means no call, so the row is not repainted even
        // if statusTime or showTime was rewritten.
        if (changedFields.isEmpty()) return
        // 每个变化字段单独推送
        changedFields.forEach { field -> changeNotifier.invoke(position, field) }
    }

    /** 桌台 id 在 tableList 中的下标缓存；未命中时整表重建。 */
    @Volatile var idIndexCache: HashMap<String, Int>? = null

    fun indexOfTable(tableId: String): Int {
        idIndexCache?.get(tableId)?.let { return it }
        // 重建
        val tableList = tableListProvider()
        val map = HashMap<String, Int>(tableList.size)
        // With duplicate ids the later position overwrites the earlier one, so the last occurrence
        // wins. An id absent from the list causes a full rebuild on every lookup.
        tableList.forEachIndexed { i, t -> map[t.id] = i }
        idIndexCache = map
        return map[tableId] ?: -1
    }

    // ───── 各类状态处理 ─────

    /** 加餐：更新状态与开始时间，并打上"加"标记 */
    fun applyStatus(v: TableStatusData?) {
        // A null message, an empty id or an unmatched row returns with no change and no
        // notification.
        val data = v ?: return
        val id = data.tableId
        val newStatus = data.status
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        // The bounds check stops a cached index from reading past a shorter list. The id check
        // rejects a cached index that now points at another table. In both cases the message is
        // dropped without a full refresh, and the same guard recurs in the handlers below.
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val changedFields = HashSet<String>(1)
        // A null or empty status keeps the current one. All three edits in this handler report
        // under "status", and the set holds that key only once.
        if (!newStatus.isNullOrEmpty() && entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        // statusTime is restamped for every matched message, but on its own it adds no key.
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        val newStartTime = data.startTime
        if (!newStartTime.isNullOrEmpty() && entity.startTime != newStartTime) {
            entity.startTime = newStartTime
            changedFields.add("status")
        }
        // Example: a row already marked "加" with the same status and startTime produces an empty
        // set, so nothing is repainted although showTime is recomputed.
        if (entity.addMealSign != "加") {
            entity.addMealSign = "加"
            changedFields.add("status")
        }
        // Runs after startTime is written, so the text counts from the new start.
        updateShowTime(entity)
        notifyChanges(changedFields, index)
    }

    /** 开台：更新状态并重算 showTime */
    fun updateStatus(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId ?: return
        val newStatus = data.status
        if (id.isEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) { return }
        val entity = list[index]
        val changedFields = HashSet<String>(1)

        // A null or empty status leaves the current one in place.
        if (entity.status != newStatus && !newStatus.isNullOrEmpty()) {
            entity.status = newStatus
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        updateShowTime(entity)
        // "status" is added unconditionally, so the row is always repainted and the freshly
        // computed showTime reaches the view even when the status is unchanged.
        changedFields.add("status")
        notifyChanges(changedFields, index)
    }

    /** 开台 + 开始时间 + 人数 */
    fun updateStatusAndPeople(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val status = data.status

        // Unlike applyStatus, only a null status stops here, and an empty string is written. A
        // null status also discards the message's startTime and peopleNum.
        if (status == null) return
        val changedFields = HashSet<String>(2)
        if (entity.status != status) {
            entity.status = status
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        val newStartTime = data.startTime
        if (!newStartTime.isNullOrEmpty() && entity.startTime != newStartTime) {
            entity.startTime = newStartTime
            changedFields.add("status")
        }
        val newPeopleNum = data.peopleNum
        // A null or empty peopleNum keeps the existing count, so this path cannot clear it.
        if (!newPeopleNum.isNullOrEmpty() && entity.peopleNum != newPeopleNum) {
            entity.peopleNum = newPeopleNum
            changedFields.add("peopleNum")
        }
        updateShowTime(entity)
        // Added unconditionally, as in updateStatus, so the recomputed showTime is always pushed.
        changedFields.add("status")
        notifyChanges(changedFields, index)
    }

    /** 重置桌台：更新状态与人数，清空催菜与自定义字段，并移出催菜列表 */
    fun resetTable(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId ?: return
        val peopleNum = data.peopleNum
        if (id.isEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val newStatus = data.status
        // A null status aborts before anything changes, including pendingHastenIds.
        if (newStatus == null) return
        val changedFields = HashSet<String>(3)

        if (entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        if (!peopleNum.isNullOrEmpty() && entity.peopleNum != peopleNum) {
            entity.peopleNum = peopleNum
            changedFields.add("peopleNum")
        }
        // 催菜字段重置
        if (entity.hasten != "0" || entity.tableHasten.isNotEmpty()) {
            entity.hasten = "0"
            entity.tableHasten = ""
            changedFields.add("hasten")
        }
        // These four fields are cleared without adding a key. If no other key was added,
        // notifyChanges does nothing.
        entity.customTwoShort = ""
        entity.customThreeShort = ""
        entity.customFourShort = ""
        entity.customFiveShort = ""
        // MutableList.remove drops only the first occurrence of the id. An id that is not in the
        // list leaves it unchanged.
        pendingHastenIds().remove(id)
        notifyChanges(changedFields, index)
    }

    /** 换台 */
    fun swapTables(v: TableStatusData?) {
        val data = v ?: return
        // The ids are not checked for emptiness. An empty id simply fails the lookup below.
        val currentId = data.currentTableId ?: return
        val targetId = data.targetTableId ?: return
        val currentIndex = indexOfTable(currentId)
        val targetIndex = indexOfTable(targetId)
        val list = tableListProvider()
        // Unlike the single-table handlers, a table that cannot be matched here triggers
        // fullRefreshCallback instead of a silent return.
        if (currentIndex < 0 || currentIndex >= list.size
            || targetIndex < 0 || targetIndex >= list.size
            || list[currentIndex].id != currentId || list[targetIndex].id != targetId
        ) {
            fullRefreshCallback.invoke()
            return
        }
        val current = list[currentIndex]
        val target = list[targetIndex]
        // 用临时变量交换状态相关字段
        val tempStatus = target.status
        target.status = current.status
        current.status = tempStatus
        val tempStartTime = target.startTime
        target.startTime = current.startTime
        current.startTime = tempStartTime
        val tempStatusTime = target.statusTime
        target.statusTime = current.statusTime
        current.statusTime = tempStatusTime
        val tempEndTime = target.endTime
        target.endTime = current.endTime
        current.endTime = tempEndTime
        val tempEndTimeShort = target.endTimeShort
        target.endTimeShort = current.endTimeShort
        current.endTimeShort = tempEndTimeShort
        val tempPauseTime = target.pauseTimeDiff
        target.pauseTimeDiff = current.pauseTimeDiff
        current.pauseTimeDiff = tempPauseTime
        // 交换其余业务字段
        val tempType = target.tableType
        target.tableType = current.tableType
        current.tableType = tempType
        val tempAttachAction = target.attachAction
        target.attachAction = current.attachAction
        current.attachAction = tempAttachAction
        val tempPeople = target.peopleNum
        target.peopleNum = current.peopleNum
        current.peopleNum = tempPeople
        val tempShowTime = target.showTime
        target.showTime = current.showTime
        current.showTime = tempShowTime
        val tempAlerted = target.alerted
        target.alerted = current.alerted
        current.alerted = tempAlerted
        val tempHasten = target.hasten
        target.hasten = current.hasten
        current.hasten = tempHasten
        val tempTableHasten = target.tableHasten
        target.tableHasten = current.tableHasten
        current.tableHasten = tempTableHasten
        // remove reports whether the id was present. Both removals happen before either add, so
        // the pending mark moves with the table, and a mark on both sides stays on both without
        // duplicates. Example: only currentId pending means it is removed and targetId is added.
        val pending = pendingHastenIds()
        val currentPending = pending.remove(currentId)
        val targetPending = pending.remove(targetId)
        if (currentPending) pending.add(targetId)
        if (targetPending) pending.add(currentId)
        val tempAddMeal = target.addMealSign
        target.addMealSign = current.addMealSign
        current.addMealSign = tempAddMeal
        val tempCustomTwo = target.customTwoShort
        target.customTwoShort = current.customTwoShort
        current.customTwoShort = tempCustomTwo
        val tempCustomThree = target.customThreeShort
        target.customThreeShort = current.customThreeShort
        current.customThreeShort = tempCustomThree
        val tempCustomFour = target.customFourShort
        target.customFourShort = current.customFourShort
        current.customFourShort = tempCustomFour
        val tempCustomFive = target.customFiveShort
        target.customFiveShort = current.customFiveShort
        current.customFiveShort = tempCustomFive
        // 重算 showTime
        updateShowTime(current)
        updateShowTime(target)
        // 通知双方整行刷新
        changeNotifier.invoke(currentIndex, "all")
        changeNotifier.invoke(targetIndex, "all")
    }

    /** 将多张桌台重置为空台（status=0）；id 列表为空时全量刷新 */
    fun resetStatuses(v: TableStatusData?) {
        val data = v ?: return
        val ids = data.tableIds
        // A null or empty id list triggers a full refresh instead of doing nothing.
        if (ids.isNullOrEmpty()) {
            fullRefreshCallback.invoke()
            return
        }
        // Each id is handled on its own. Null, empty or unmatched ids are skipped while the rest
        // are still processed, and each table gets its own notifyChanges call.
        ids.forEach { id ->
            if (id.isNullOrEmpty()) return@forEach
            val index = indexOfTable(id)
            val list = tableListProvider()
            if (index < 0 || index >= list.size || list[index].id != id) return@forEach
            val entity = list[index]
            val changedFields = HashSet<String>(2)
            // Writes status "0" and clears the hasten mark. peopleNum, startTime, custom fields
            // and pendingHastenIds stay untouched here, unlike in resetTable and finishTable.
            if (entity.status != "0") {
                entity.status = "0"
                changedFields.add("status")
            }
            entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
            if (entity.hasten != "0" || entity.tableHasten.isNotEmpty()) {
                entity.hasten = "0"
                entity.tableHasten = ""
                changedFields.add("hasten")
            }
            notifyChanges(changedFields, index)
        }
    }

    /** 兜底处理：id 或状态缺失时全量刷新，否则更新状态与开始时间；异常时降级全量刷新 */
    fun handleFallback(v: TableStatusData?) {
        try {
            // run is inline, so this return leaves handleFallback itself right after the full
            // refresh.
            val data = v ?: run {
                fullRefreshCallback.invoke()
                return
            }
            val id = data.tableId
            val newStatus = data.status
            // A missing id or status gets a full refresh. A present id that no longer matches a
            // row returns quietly instead.
            if (id.isNullOrEmpty()) { fullRefreshCallback.invoke(); return }
            if (newStatus.isNullOrEmpty()) { fullRefreshCallback.invoke(); return }
            val index = indexOfTable(id)
            val list = tableListProvider()
            if (index < 0 || index >= list.size || list[index].id != id) return
            val entity = list[index]
            val changedFields = HashSet<String>(1)
            if (entity.status != newStatus) {
                entity.status = newStatus
                changedFields.add("status")
            }
            // There is no updateShowTime call in this handler, so showTime keeps its old text even
            // when startTime changes.
            entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
            val newStartTime = data.startTime
            if (!newStartTime.isNullOrEmpty() && entity.startTime != newStartTime) {
                entity.startTime = newStartTime
                changedFields.add("status")
            }
            notifyChanges(changedFields, index)
        } catch (e: Exception) {
            // Any exception from the steps above, including from tableListProvider or the notifier
            // callbacks, is logged and answered with a full refresh.
            AppLog.loge(e, "handleFallback 异常，降级全量刷新")
            fullRefreshCallback.invoke()
        }
    }

    /** 更新状态、开始时间与四个自定义字段（status 进入 9 且开启自定义计时时重置计时） */
    fun updateStatusAndCustom(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId ?: return
        if (id.isEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        // Captured before any write, so the "9" check below can compare the states before and
        // after.
        val oldStatus = entity.status
        val changedFields = HashSet<String>(1)
        // 原状态为 1/3/7/10 时不改状态与开始时间
        if (oldStatus !in listOf("1", "3", "7", "10")) {
            val newStatus = data.status
            if (!newStatus.isNullOrEmpty() && entity.status != newStatus) {
                entity.status = newStatus
                changedFields.add("status")
            }
            var startTime = data.startTime
            // The timer resets only on a transition into "9" (a row already at "9" does not
            // qualify) and only when isOpenCustom3Time is exactly "开". The config is read only
            // when the first two tests pass. Example: old "5", incoming "9" with no startTime and
            // the switch on gives startTime now, pauseTimeDiff 0 and "00:00".
            if (entity.status == "9" && oldStatus != "9"
                && SettingsStore.getSysConfig().isOpenCustom3Time == "开"
            ) {
                if (startTime.isNullOrEmpty()) startTime = TimeUtils.date2String(TimeUtils.getNowDate())
                entity.startTime = startTime
                entity.pauseTimeDiff = 0L
                entity.showTime = "00:00"
                changedFields.add("status")
            } else if (!startTime.isNullOrEmpty()) {
                entity.startTime = startTime
            }
            // Recomputes from whichever startTime results. After a reset with a past incoming
            // startTime, the text shows the time elapsed since that start rather than "00:00".
            updateShowTime(entity)
        }
        val customTwo = data.customTwoShort
        // Null or empty values are ignored, so this handler cannot clear a custom field. Every
        // custom change is reported under "status".
        if (!customTwo.isNullOrEmpty() && entity.customTwoShort != customTwo) {
            entity.customTwoShort = customTwo
            changedFields.add("status")
        }
        val customThree = data.customThreeShort
        if (!customThree.isNullOrEmpty() && entity.customThreeShort != customThree) {
            entity.customThreeShort = customThree
            changedFields.add("status")
        }
        val customFour = data.customFourShort
        if (!customFour.isNullOrEmpty() && entity.customFourShort != customFour) {
            entity.customFourShort = customFour
            changedFields.add("status")
        }
        val customFive = data.customFiveShort
        if (!customFive.isNullOrEmpty() && entity.customFiveShort != customFive) {
            entity.customFiveShort = customFive
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        notifyChanges(changedFields, index)
    }

    /** 更新催菜标记：tableHasten 为"催"时 hasten=1，否则 hasten=0 */
    fun updateHasten(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId ?: return
        // A missing tableHasten becomes "", which yields hasten "0", so a message without it
        // clears the mark.
        val tableHasten = data.tableHasten ?: ""
        if (id.isEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val changedFields = HashSet<String>(2)
        // A null status keeps the current one.
        val status = data.status ?: entity.status
        if (entity.status != status) {
            entity.status = status
            changedFields.add("status")
        }
        // Only the exact value "催" gives "1". pendingHastenIds is not touched here, unlike in
        // markHasten and resetTable.
        val hasten = if (tableHasten == "催") "1" else "0"
        if (entity.tableHasten != tableHasten || entity.hasten != hasten) {
            entity.tableHasten = tableHasten
            entity.hasten = hasten
            changedFields.add("hasten")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        notifyChanges(changedFields, index)
    }

    /** 催菜：置 hasten=1 + tableHasten（默认"催"）+ 加入 pendingHastenIds */
    fun markHasten(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId ?: return
        if (id.isEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val changedFields = HashSet<String>(2)
        val newStatus = data.status
        // A null status keeps the current one.
        val status = newStatus ?: entity.status
        if (entity.status != status) {
            entity.status = status
            changedFields.add("status")
        }
        // A missing tableHasten defaults to "催", and hasten is always set to "1".
        val tableHasten = data.tableHasten ?: "催"
        if (entity.tableHasten != tableHasten || entity.hasten != "1") {
            entity.tableHasten = tableHasten
            entity.hasten = "1"
            changedFields.add("hasten")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        // The contains check keeps the id from appearing twice. The id is added even when the row
        // was already marked, but only when the row matched.
        if (!pendingHastenIds().contains(id)) {
            pendingHastenIds().add(id)
        }
        notifyChanges(changedFields, index)
    }

    /** 结台：清除催菜、自定义字段、人数与加餐标记，并移出催菜列表 */
    fun finishTable(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId ?: return
        if (id.isEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val newStatus = data.status
        // A null status aborts before anything is cleared.
        if (newStatus == null) return
        val changedFields = HashSet<String>(3)
        if (entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        // endTimeShort is kept only when the new status is "2", with a missing value becoming "".
        // Any other status clears it. Example: status "2" with "12:30" stores "12:30"; status "0"
        // stores "".
        val newEndTimeShort = if (newStatus == "2") (data.endTimeShort ?: "") else ""
        if (entity.endTimeShort != newEndTimeShort) {
            entity.endTimeShort = newEndTimeShort
            changedFields.add("status")
        }
        // Both branches write the same values. The branch only decides whether "hasten" is
        // reported, which happens only when a mark was present.
        if (entity.hasten == "0" && entity.tableHasten.isEmpty()) {
            entity.hasten = "0"
            entity.tableHasten = ""
        } else {
            entity.hasten = "0"
            entity.tableHasten = ""
            changedFields.add("hasten")
        }
        entity.customTwoShort = ""
        entity.customThreeShort = ""
        entity.customFourShort = ""
        entity.customFiveShort = ""
        // The "peopleNum" key is added only if a count was present. addMealSign and the custom
        // fields are cleared without a key.
        if (entity.peopleNum.isNotEmpty()) {
            entity.peopleNum = ""
            changedFields.add("peopleNum")
        }
        entity.addMealSign = ""
        // Removes the first occurrence of the id from the shared pending list, if there is one.
        pendingHastenIds().remove(id)
        notifyChanges(changedFields, index)
    }

    /** 仅更新状态 */
    fun updateStatusOnly(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val newStatus = data.status
        // Only a null status stops here, and an empty string is written. statusTime is restamped,
        // but showTime is not recomputed.
        if (newStatus == null) return
        val changedFields = HashSet<String>(1)
        if (entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        notifyChanges(changedFields, index)
    }

    /** 仅更新状态 */
    fun getLogin(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val newStatus = data.status
        // Follows the same steps as updateStatusOnly and refreshStatus.
        if (newStatus == null) return
        val changedFields = HashSet<String>(2)
        if (entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        notifyChanges(changedFields, index)
    }

    /** 仅刷新人数 */
    fun updatePeopleNum(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        // A null peopleNum becomes "", so a message without a count clears it. changeNotifier is
        // called directly, and statusTime is not restamped.
        val newPeopleNum = data.peopleNum ?: ""
        if (entity.peopleNum != newPeopleNum) {
            entity.peopleNum = newPeopleNum
            changeNotifier.invoke(index, "peopleNum")
        }
    }

    /** 暂停 / 恢复：更新 pauseTimeDiff + status */
    fun updatePauseTime(v: TableStatusData?) {
        val data = v ?: return
        // pauseTimeDiff arrives in seconds, and null is treated as 0.
        val pauseTimesLong = data.pauseTimeDiff ?: 0L
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val newStatus = data.status
        if (newStatus == null) return
        val changedFields = HashSet<String>(1)
        if (entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        // Only a positive value replaces the stored pause. Zero, negative or null keeps the
        // previous pause, so it cannot be set back to zero here. Example: 90 s is stored as 90000
        // ms and subtracted from the elapsed time.
        if (pauseTimesLong > 0) {
            // 秒转毫秒
            entity.pauseTimeDiff = pauseTimesLong * 1000
        }
        val newStartTime = data.startTime
        if (!newStartTime.isNullOrEmpty()) {
            // startTime is overwritten whenever one is supplied, without a comparison or a key.
            entity.startTime = newStartTime
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        updateShowTime(entity)
        // Always repaints "status", as updateStatus does, so the new showTime is shown.
        changedFields.add("status")
        notifyChanges(changedFields, index)
    }

    /** 仅更新状态 */
    fun refreshStatus(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val newStatus = data.status
        // Only a null status stops here, as in updateStatusOnly and getLogin.
        if (newStatus == null) return
        val changedFields = HashSet<String>(1)
        if (entity.status != newStatus) {
            entity.status = newStatus
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        notifyChanges(changedFields, index)
    }

    /** 开台 + 开始时间 + 人数；缺省值按空串处理，并总是推送状态刷新 */
    fun updateStartAndPeople(v: TableStatusData?) {
        val data = v ?: return
        val id = data.tableId
        if (id.isNullOrEmpty()) return
        val index = indexOfTable(id)
        val list = tableListProvider()
        if (index < 0 || index >= list.size || list[index].id != id) return
        val entity = list[index]
        val status = data.status
        if (status == null) return
        val changedFields = HashSet<String>(2)
        if (entity.status != status) {
            entity.status = status
            changedFields.add("status")
        }
        entity.statusTime = TimeUtils.date2String(TimeUtils.getNowDate())
        // Unlike updateStatusAndPeople, a null startTime or peopleNum becomes "" and overwrites
        // the stored value. An empty startTime makes updateShowTime yield "00:00".
        val newStartTime = data.startTime ?: ""
        if (entity.startTime != newStartTime) {
            entity.startTime = newStartTime
            changedFields.add("status")
        }
        val newPeopleNum = data.peopleNum ?: ""
        if (entity.peopleNum != newPeopleNum) {
            entity.peopleNum = newPeopleNum
            changedFields.add("peopleNum")
        }
        updateShowTime(entity)
        changedFields.add("status")
        notifyChanges(changedFields, index)
    }

    /** 与 markHasten 相同：置催菜标记并加入 pendingHastenIds */
    fun addMealStatus(v: TableStatusData?) {
        // Delegates wholly to markHasten, so it sets the hasten mark and the pending list and
        // leaves addMealSign untouched.
        markHasten(v)
    }
}
