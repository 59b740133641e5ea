/*
 * Holds optional connection parameters for connect; every field starts as null.
 */
package io.telbetro

@Suppress("unused")
class ConnectOptions {
    var id: String? = null
    var data: Map<String, Any?>? = null
    var otp: String? = null
}
