// Stand-in for the TelbeTro push SDK's client core (missing from the tree): a result code and its data,
// as given to the connect/subscribe callbacks.
package io.telbetro

open class GResult<T>(val code: Int, val data: T)
