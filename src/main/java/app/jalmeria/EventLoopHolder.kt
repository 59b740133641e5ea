package app.jalmeria

/**
 * The current thread's event loop for unconfined tasks.
 */
object EventLoopHolder {
    private val loops = ThreadLocal<UnconfinedEventLoop>()

    @JvmStatic
    fun current(): UnconfinedEventLoop = loops.get() ?: UnconfinedEventLoop().also { loops.set(it) }
}

/**
 * Queue of unconfined tasks of one thread. The use count keeps unconfined uses in its high 32
 * bits.
 */
class UnconfinedEventLoop {
    @JvmField
    var unconfinedQueue: ArrayDeque<Runnable>? = null

    private var useCount = 0L

    fun isUnconfinedLoopActive(): Boolean = useCount >= delta(true)

    fun dispatchUnconfined(task: Runnable) {
        (unconfinedQueue ?: ArrayDeque<Runnable>().also { unconfinedQueue = it }).addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
    }

    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    private fun delta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L
}
