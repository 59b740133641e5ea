/*
 * Converts flow emissions according to kind. Kind 0 parses an MQTT message with the session's Gson
 * and forwards only non-null results. Kind 1 parses with the view model's dialog updater and
 * always forwards the result, null included. Any other kind passes the raw value to a callback.
 * What target and context must be depends on kind, so callers have to pair them correctly or the
 * casts throw.
 */
package app.mqtt

import android.text.TextUtils
import app.callbacks.MqttMessage
import app.task.TableListViewModel
import app.ui.ActivityRef
import app.ui.AppLog
import app.util.ViewDescriber
import kotlinx.coroutines.flow.FlowCollector

class ConverterCollector(
    private val kind: Int,
    private val target: Any?,
    private val context: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Parse the payload and drop messages that cannot be parsed.
                val downstream = target as FlowCollector<Any?>
                val message = value as MqttMessage
                val status = ViewDescriber.parseStatus(message.payload, (context as SessionHandler).gson)
                if (status != null) {
                    downstream.emit(status)
                }
            }
            1 -> {
                // Parse the payload; null is emitted when it cannot be parsed.
                val downstream = target as FlowCollector<Any?>
                val message = value as MqttMessage
                var status: TableStatusMessage? = null
                val updater = (context as TableListViewModel).dialogUpdateManager
                // Parsing is skipped and null is emitted when there is no updater or the payload
                // is empty.
                if (updater != null && !TextUtils.isEmpty(message.payload)) {
                    status = try {
                        ViewDescriber.parseStatus(message.payload, updater.gson)
                    } catch (error: Exception) {
                        AppLog.error(error, "解析MQTT消息异常")
                        null
                    }
                }
                downstream.emit(status)
            }
            else -> {
                // Exceptions from the handler are logged with the context's tag and not rethrown,
                // so collection continues.
                try {
                    val handler = target as (Any?) -> Unit
                    handler.invoke(value)
                } catch (error: Exception) {
                    AppLog.errorWithTag(
                        "FlowBus",
                        "FlowBus[" + (context as ActivityRef).tag + "] 事件处理异常",
                        error,
                    )
                }
            }
        }
    }
}
