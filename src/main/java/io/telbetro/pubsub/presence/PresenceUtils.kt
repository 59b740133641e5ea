/*
 * Queries who is present on a channel by building a read request tagged PUBSUB_PRESENCE_HERENOW
 * and submitting it through io.telbetro.b.v.cv.a.
 */
package io.telbetro.pubsub.presence

object PresenceUtils {
    fun queryHereNow(channel: String, limit: Int?, callBack: io.telbetro.b.a.g.a<Any>) {
        val q = mutableMapOf<String, Any>(
            "channel" to channel,
            "limit" to (limit ?: 10))

        val request = io.telbetro.b.a.g().f("PUBSUB_PRESENCE_HERENOW")
            .b(io.telbetro.b.r.READ).a(q)
            .j(io.telbetro.b.p.bM.ad())
            .k(io.telbetro.b.p.bM.ae())
            .a(w(callBack))
        io.telbetro.b.v.cv.a(request)
    }
}
