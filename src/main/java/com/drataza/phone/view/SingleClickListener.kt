/*
 * Drops clicks that arrive within interval milliseconds of the last accepted one. Timing uses
 * elapsedRealtime, so changes to the wall clock have no effect.
 */
package com.drataza.phone.view

import android.os.SystemClock
import android.view.View

class SingleClickListener(private val interval: Int,
                          private val global: Boolean,
                          private val listener: (view: View) -> Unit) : View.OnClickListener {
    private var lastTime: Long = 0
    companion object {
        /**
         * Shared by all global listeners, so one accepted click blocks global clicks on every
         * other view for interval ms.
         */
        private var globalLastTime: Long = 0
    }
    override fun onClick(v: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        if (global) {
            if (elapsedRealtime - globalLastTime > interval) {
                globalLastTime = elapsedRealtime
                listener(v)
            }
        } else {
            if (elapsedRealtime - lastTime > interval) {
                lastTime = elapsedRealtime
                listener(v)
            }
        }
    }
}
