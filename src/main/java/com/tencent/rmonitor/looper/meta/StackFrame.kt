/*
 * Holds one sampled stack trace with the time span and number of samples it covers, as an object
 * recycled through a shared pool. init fills a frame with a fresh trace, isSameStackTrace tells
 * whether a new sample matches it, and reset clears every field before the frame is reused.
 */
package com.tencent.rmonitor.looper.meta

import androidx.annotation.Keep

import com.tencent.bugly.common.utils.RecyclablePool

@Keep
class StackFrame : RecyclablePool.Recyclable() {

    var stack: Array<StackTraceElement>? = null

    var startTime: Long = 0L

    var endTime: Long = 0L

    var frameCount: Int = 0

    var frameIndex: Int = 0

    companion object {

        @JvmField
        val poolProvider = RecyclablePool(StackFrame::class.java, 50)
    }

    fun init(frameIndex: Int, stackTrace: Array<StackTraceElement>?) {
        this.frameIndex = frameIndex
        this.endTime = System.currentTimeMillis()
        // Start and end begin equal, so a frame seen once spans zero milliseconds.
        this.startTime = this.endTime
        this.frameCount = 1
        this.stack = stackTrace
    }

    fun isSameStackTrace(fromStack: Array<StackTraceElement>): Boolean {
        // A null stack or a length mismatch gives false; otherwise elements are compared pairwise
        // with equals, so two empty arrays match.
        if (stack == null || stack?.size != fromStack.size) {
            return false
        }

        for (j in stack!!.indices) {
            if (stack!![j] != fromStack[j]) {
                return false
            }
        }

        return true
    }

    override fun reset() {
        startTime = 0
        endTime = 0
        frameCount = 0
        frameIndex = 0
        stack = null
    }
}
