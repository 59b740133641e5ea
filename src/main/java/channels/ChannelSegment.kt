/*
 * Keeps a fixed block of channel cells in one atomic array, with each cell's element and state in
 * two adjacent slots. It also decides what happens to a cell when the coroutine waiting in it is
 * cancelled. onCancellation reads the state through getState and moves it with casState. It then
 * clears the element with setElementLazy and reports the request through onCancelledRequest. For a
 * cancelled sender, it passes the lost element to the channel's undelivered-element handler.
 */
package channels

import channels.Waiter
import coroutines.handleCoroutineException
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import coroutines.context.Segment
import support.Symbol
import support.callUndeliveredElementCatching

/**
 * A segment of channel cells. Cell `index` keeps its element at `index * 2`
 * and its state at `index * 2 + 1` of [data].
 */
class ChannelSegment<E>(
    id: Long,
    prev: ChannelSegment<E>?,
    @JvmField val channel: BufferedChannel<E>?,
    pointers: Int
) : Segment<ChannelSegment<E>>(id, prev, pointers) {
    /**
     * The array holds twice the cell count so each cell owns two slots; cell 3, for example, uses
     * slot 6 for its element and slot 7 for its state.
     */
    @JvmField
    val data = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)

    override fun slotCount(): Int = SEGMENT_SIZE

    // Indices at or above SEGMENT_SIZE stand for a cancelled sender, the others for a cancelled receiver.
    override fun onCancellation(index: Int, context: CoroutineContext) {
        // An index of SEGMENT_SIZE + 3 means a sender was cancelled in cell 3, while a plain 3
        // means a receiver was cancelled in that same cell.
        val isSender = index >= SEGMENT_SIZE
        val cellIndex = if (isSender) index - SEGMENT_SIZE else index
        @Suppress("UNCHECKED_CAST")
        val element = data.get(cellIndex * 2) as E
        while (true) {
            val state = getState(cellIndex)
            when {
                state is Waiter || state is WaiterEB -> {
                    // Only the thread whose compare-and-set succeeds does the cleanup. A failed
                    // compare-and-set means the state changed underneath, so the loop reads it
                    // again.
                    if (casState(cellIndex, state, if (isSender) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setElementLazy(cellIndex, null)
                        // The flag is inverted here: a cancelled receiver passes true, which makes
                        // onCancelledRequest wait for buffer expansion at this cell before
                        // cleaning the slot.
                        onCancelledRequest(cellIndex, !isSender)
                        if (isSender) {
                            channel!!.onUndeliveredElement?.let { onUndelivered ->
                                callUndeliveredElementCatching(onUndelivered, element, null)?.let {
                                    handleCoroutineException(context, it)
                                }
                            }
                        }
                        return
                    }
                }
                // The cell is already marked interrupted, so only the element is dropped and, for
                // a sender, reported; onCancelledRequest is not called on this path.
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    setElementLazy(cellIndex, null)
                    if (isSender) {
                        channel!!.onUndeliveredElement?.let { onUndelivered ->
                            callUndeliveredElementCatching(onUndelivered, element, null)?.let {
                                handleCoroutineException(context, it)
                            }
                        }
                    }
                    return
                }
                // The cell is being resumed by another party; read its state again.
                state === RESUMING_BY_EB || state === RESUMING_BY_RCV -> continue
                // The cell was already completed by a receiver or buffered, so the cancellation
                // leaves it as it is.
                state === DONE_RCV || state === BUFFERED -> return
                state === CHANNEL_CLOSED -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    fun casState(index: Int, expected: Any?, update: Any?): Boolean =
        data.compareAndSet(index * 2 + 1, expected, update)

    fun getState(index: Int): Any? = data.get(index * 2 + 1)

    fun onCancelledRequest(index: Int, receiver: Boolean) {
        if (receiver) {
            // The global cell number is the segment id times SEGMENT_SIZE plus the local index;
            // cell 5 of segment 2 is 2 * SEGMENT_SIZE + 5.
            channel!!.waitExpandBufferCompletion(id * SEGMENT_SIZE + index)
        }
        onSlotCleaned()
    }

    fun setElementLazy(index: Int, value: Any?) {
        data.lazySet(index * 2, value)
    }

    /**
     * This is an unconditional write, unlike casState, so it overwrites whatever state the cell
     * held.
     */
    fun setState(index: Int, value: Symbol) {
        data.set(index * 2 + 1, value)
    }
}
