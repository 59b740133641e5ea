/*
 * iOS-side presence member whose data is a nullable string rather than a map.
 */
package io.telbetro.pubsub.presence

data class IOSMember(override val id: String, override val data: String? = "") : Member
