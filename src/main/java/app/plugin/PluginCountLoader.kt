package app.plugin

import android.content.SharedPreferences
import app.appinfo.PluginInfo
import app.refresh.Refreshable
import kotlin.coroutines.Continuation

// One callback class for three uses, chosen by kind: loading a plugin's stored count,
// resuming a waiting continuation, or refreshing the target.
class PluginCountLoader(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Any kind other than 0 or 1 refreshes the target.
        when (kind) {
            0 -> {
                val p = value as PluginInfo
                // A plugin with no stored count gets 0; the key joins "count_plugin_" with the
                // plugin id.
                p.count = (target as SharedPreferences).getInt("count_plugin_" + p.id, 0)
            }
            1 -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            else -> (target as Refreshable).refresh()
        }
    }
}
