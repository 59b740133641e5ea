// Stand-in for the TelbeTro push SDK's client core (missing from the tree): holds the application context.
package io.telbetro.a

import android.content.Context

class AndroidContext private constructor() {
    var context: Context? = null
        private set

    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    companion object {
        @JvmStatic
        val instance = AndroidContext()
    }
}
