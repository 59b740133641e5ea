// Stand-in for the TelbeTro push SDK's client core (missing from the tree): what TelbeTro.init sets up.
package io.telbetro

class TelbeTroOptions(val host: String, val appkey: String, val pubsub: Boolean)
