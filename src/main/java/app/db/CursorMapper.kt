/*
 * Maps the current row of a database cursor onto a record object, with the integer kind choosing
 * what is read. Kinds 0 to 3 each set one field of an EventRecord, while any other kind fills
 * every column of a ProcessRecord. The mapper runs only when invoked, and it never moves the
 * cursor, so the caller must position it on a row first.
 */
package app.db

import android.database.Cursor
import event.EventRecord
import monitor.meta.ProcessRecord
import org.json.JSONObject

/**
 * 游标映射器
 * 从数据库游标中读取数据并映射到记录对象
 * 
 * @property target 目标记录对象
 * @property cursor 数据库游标
 * @property kind 映射类型：0=用户ID, 1=SDK版本, 2=事件码, 3=事件结果, 其他=进程记录
 */
class CursorMapper(
    private val target: Any,
    private val cursor: Cursor,
    private val kind: Int
) : () -> Unit {

    /**
     * Implementing the no-argument function type lets an instance be passed wherever such a
     * function is expected. Each call maps only the row the cursor currently points at.
     */
    override fun invoke() {
        mapCursor()
    }

    /**
     * 执行游标映射
     * 根据不同的映射类型将游标数据设置到对应的字段
     */
    private fun mapCursor() {
        // The target must match the kind: an EventRecord for kinds 0 to 3, or a ProcessRecord
        // otherwise. A mismatch throws ClassCastException at the cast.
        when (kind) {
            KIND_USER_ID -> (target as EventRecord).userId = cursor.getString(cursor.getColumnIndex("user_id"))
            KIND_SDK_VERSION -> (target as EventRecord).sdkVersion = cursor.getString(cursor.getColumnIndex("sdk_version"))
            KIND_EVENT_CODE -> (target as EventRecord).eventCode = cursor.getString(cursor.getColumnIndex("event_code"))
            // The event result is the only single-field kind read as an integer rather than a
            // string.
            KIND_EVENT_RESULT -> (target as EventRecord).eventResult = cursor.getInt(cursor.getColumnIndex("event_result"))
            else -> {
                // 进程记录映射
                val record = target as ProcessRecord
                record.id = cursor.getInt(cursor.getColumnIndex("_id"))
                record.processName = cursor.getString(cursor.getColumnIndex("process_name"))
                record.processLaunchId = cursor.getString(cursor.getColumnIndex("process_launch_id"))
                record.launchId = cursor.getString(cursor.getColumnIndex("launch_id"))
                record.type = cursor.getString(cursor.getColumnIndex("type"))
                record.host = cursor.getString(cursor.getColumnIndex("host"))
                record.frontState = cursor.getString(cursor.getColumnIndex("front_state"))
                record.netState = cursor.getString(cursor.getColumnIndex("net_state"))
                record.rx = cursor.getInt(cursor.getColumnIndex("rx"))
                record.tx = cursor.getInt(cursor.getColumnIndex("tx"))
                record.appVersion = cursor.getString(cursor.getColumnIndex("app_version"))
                record.hotPatchNum = cursor.getString(cursor.getColumnIndex("hot_patch_num"))
                // The stored user_data text is parsed here, so text that is not valid JSON makes
                // the constructor throw a JSONException.
                record.userData = JSONObject(cursor.getString(cursor.getColumnIndex("user_data")))
            }
        }
    }

    /**
     * Only these four values select single-field mapping. For example, kind 3 sets just
     * eventResult, while 4, 7 or -1 all take the ProcessRecord branch.
     */
    private companion object {
        const val KIND_USER_ID = 0
        const val KIND_SDK_VERSION = 1
        const val KIND_EVENT_CODE = 2
        const val KIND_EVENT_RESULT = 3
    }
}
