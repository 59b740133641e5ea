/*
 * One history entry: its content string paired with a Long time.
 */
package io.telbetro.pubsub.history

data class HistoryMessage(val time: Long,val content: String)
