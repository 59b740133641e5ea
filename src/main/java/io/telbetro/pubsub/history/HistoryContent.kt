/*
 * Wraps the list of history messages carried in a HistoryResponse.
 */
package io.telbetro.pubsub.history

data class HistoryContent(val messages: List<HistoryMessage>)
