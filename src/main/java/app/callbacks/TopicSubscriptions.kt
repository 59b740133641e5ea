package app.callbacks

/**
 * The topics one connection listens on: the tenant's (hotel code) topic, which carries table
 * status messages, and the user's own topic (the user id), which carries messages for this user
 * such as a forced logout.
 */
object TopicSubscriptions {
    fun topicsFor(tenantId: String, topic: String?): Set<String> =
        if (topic.isNullOrEmpty()) setOf(tenantId) else setOf(tenantId, topic)
}
