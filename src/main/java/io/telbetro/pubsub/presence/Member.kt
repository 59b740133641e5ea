/*
 * Presence member with an id and platform-dependent data, and a factory that picks the concrete
 * type.
 */
package io.telbetro.pubsub.presence

interface Member {
    val id: String
    val data: Any? // Map<String, Any> in Android; String in iOS

    companion object {
        fun create(id: String, data: Map<String, Any>): Member {
            // Any value other than "android" yields an IOSMember holding the map's toString text.
            return if ("android" == io.telbetro.a.i.T.q()) {
                AndroidMember(id, data.toMap())
            } else {
                IOSMember(id, data.toString())
            }
        }
    }
}
