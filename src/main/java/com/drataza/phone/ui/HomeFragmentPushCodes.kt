package com.drataza.phone.ui

import app.home.TableStatusUpdater
import app.mqtt.TableStatusData
import com.drataza.phone.database.AppDatabase
import com.google.gson.Gson
import org.json.JSONObject

/**
 * The push codes HomeFragment hands on apply the pushed table ("data") to its table list in place,
 * as the MQTT dispatch applies the same codes (TableStatusUpdater); a table that is not found reloads
 * the tables.
 */
private fun HomeFragment.tableStatusUpdater() = TableStatusUpdater(
    { items },
    { hastenIdList },
    { position, _ -> tableAdapter?.notifyItemChanged(position) },
    { mViewModel.getUserTable() },
    Gson()
)

private fun pushedTable(consumeData: JSONObject): TableStatusData? =
    consumeData.optJSONObject("data")?.let { Gson().fromJson(it.toString(), TableStatusData::class.java) }

/** Code 7: the table was cleared (status, people count; hasten and custom marks reset). */
internal fun consumeCode7(consumeData: JSONObject, fragment: HomeFragment) =
    fragment.tableStatusUpdater().resetTable(pushedTable(consumeData))

/** Code 9: the table's status changed (its timer is recomputed). */
internal fun consumeCode9(consumeData: JSONObject, fragment: HomeFragment) =
    fragment.tableStatusUpdater().updateStatus(pushedTable(consumeData))

/** Code 15: the table's status is set. */
internal fun consumeCode15(consumeData: JSONObject, fragment: HomeFragment, code: Int) =
    fragment.tableStatusUpdater().getLogin(pushedTable(consumeData))

/** Clears the tables cached on this device (Room); runs off the main thread. */
internal fun HomeFragment.clearLocalData() = AppDatabase.getInstance(requireContext()).clearAllTables()
