/*
 * Android-side presence member whose data is a key-value map, defaulting to an empty map.
 */
package io.telbetro.pubsub.presence

data class AndroidMember(override val id: String, override val data: Map<String, Any>? = mapOf()) : Member
