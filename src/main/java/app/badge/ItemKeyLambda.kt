package app.badge

import com.drataza.phone.network.resp.BadgeVoiceTaskResp

/** The key of a lazy-list item; kind 1 keys a badge voice task by its id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as BadgeVoiceTaskResp).id
}
