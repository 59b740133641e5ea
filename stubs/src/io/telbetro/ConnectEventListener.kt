// Stand-in for the TelbeTro push SDK's client core (missing from the tree): callbacks of TelbeTro.connect.
package io.telbetro

interface ConnectEventListener {
    fun onSuccess(data: GResult<*>)
    fun onFailed(error: GResult<*>)
    fun onProgress(attempts: Int) {}
}
