// Stand-in for the TelbeTro push SDK's client core (missing from the tree): callbacks of TelbeTro.disconnect.
package io.telbetro

interface TelbeTroEventListener {
    fun onSuccess(data: GResult<*>)
    fun onFailed(error: GResult<*>)
}
