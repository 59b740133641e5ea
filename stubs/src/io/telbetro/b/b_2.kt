// Stand-in for the TelbeTro push SDK's client core (missing from the tree): the success/failure
// callbacks that the pub/sub option classes carry.
package io.telbetro.b

import io.telbetro.GResult

interface b_2 {
    val onSuccess: () -> Unit
    val onFailed: (GResult<*>) -> Unit
}
