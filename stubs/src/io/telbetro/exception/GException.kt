// Stand-in for the TelbeTro push SDK's client core (missing from the tree): its error type.
package io.telbetro.exception

class GException(message: String) : RuntimeException(message)
