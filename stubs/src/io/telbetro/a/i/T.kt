// Stand-in for the TelbeTro push SDK's client core (missing from the tree): the platform name
// ("android" on Android) that presence members are built for.
package io.telbetro.a.i

import io.telbetro.a.Platform

object T {
    @JvmStatic
    fun q(): String = if (Platform.instance.isAndroid()) "android" else "java"
}
