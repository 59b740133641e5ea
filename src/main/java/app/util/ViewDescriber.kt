package app.util

import app.mqtt.TableStatusMessage
import app.ui.AppLog
import com.google.gson.Gson
import com.google.gson.JsonParseException

object ViewDescriber {

    /**
     * Parses an MQTT payload into a TableStatusMessage; a blank or malformed payload gives null.
     */
    fun parseStatus(payload: String, gson: Gson): TableStatusMessage? {
        if (payload.isBlank()) return null
        return try {
            gson.fromJson(payload, TableStatusMessage::class.java)
        } catch (e: JsonParseException) {
            AppLog.error(e, "解析MQTT消息异常")
            null
        }
    }
}
