// Stand-in for the TelbeTro push SDK's client core (missing from the tree): which platform the client runs on.
package io.telbetro.a

class Platform private constructor() {
    /** True where the Android framework classes are present (a device, or Robolectric). */
    fun isAndroid(): Boolean = try {
        Class.forName("android.os.Build")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    companion object {
        @JvmStatic
        val instance = Platform()
    }
}
