package app.okio

import u7.Buffer
import u7.Options
import u7.Segment

internal object BufferUtils {
    /** The byte string containing characters `[0-9a-f]`.  */
    val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * index is the position of the '\n'. A '\r' just before it is dropped as well. Example: for
     * "ab\r\n" with index 3 this returns "ab" and removes 4 bytes.
     */
    fun readLineSegment(buffer: Buffer, index: Long): String {
        return if (index > 0L && buffer.getByte(index - 1L) == 0x0d.toByte()) {
            // The line ends with \r\n.
            val result = buffer.readString(index - 1L, Charsets.UTF_8)
            buffer.skip(2) // Skip \r\n.
            result
        } else {
            // The line ends with \n.
            val result = buffer.readString(index, Charsets.UTF_8)
            buffer.skip(1) // Skip \n.
            result
        }
    }

    /**
     * Matches the buffered bytes against options.trie without consuming them. Returns the matched
     * option index, or -1 if nothing matches. When selectTruncated is set, it returns -2 if the
     * data runs out first, including on an empty buffer.
     */
    fun selectPrefix(source: Buffer, options: Options, selectTruncated: Boolean): Int {
        val buffer = source.head ?: return if (selectTruncated) -2 else -1

        var segment: Segment? = buffer
        var data = buffer.data
        var pos = buffer.pos
        var limit = buffer.limit

        val trie = options.trie
        var triePos = 0

        var prefixIndex = -1

        navigateTrie@ while (true) {
            // Each node starts with a scan/select count followed by a prefix index, where -1 means
            // no option ends at this node.
            val scanOrSelect = trie[triePos++]

            val possiblePrefixIndex = trie[triePos++]
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex
            }

            // The prefix is read before this check, so an option that ends exactly at the end of
            // the buffer is still reported.
            if (segment == null) break

            // Match an inner node until a segment is exhausted.
            if (scanOrSelect < 0) {
                // A negative count means that many literal bytes follow, then a single next-node
                // pointer.
                val scanByteCount = -1 * scanOrSelect
                val trieLimit = triePos + scanByteCount
                while (true) {
                    val byte = data[pos++].toInt() and 0xff
                    if (byte != trie[triePos++]) return prefixIndex
                    val scanComplete = (triePos == trieLimit)

                    // Advance to the next buffer segment if this one is exhausted.
                    if (pos == limit) {
                        segment = segment!!.next
                        pos = segment!!.pos
                        limit = segment.limit
                        data = segment.data
                        // Segments form a ring, so coming back to the head means the data is used
                        // up.
                        if (segment === buffer) {
                            // The buffer ran out before the scan completed.
                            if (!scanComplete) break@navigateTrie
                            segment = null
                        }
                    }

                    // A pointer >= 0 is a final option index. A negative pointer is the negated
                    // trie position of the next node.
                    if (scanComplete) {
                        val selectChoice = trie[triePos]
                        if (selectChoice >= 0) return selectChoice
                        triePos = -selectChoice
                        continue@navigateTrie
                    }
                }
            } else {
                // Match a leaf node until a segment is exhausted.
                val b = data[pos++].toInt() and 0xff
                // A count n is followed by n candidate bytes and then n pointers. Byte p pairs
                // with pointer p + n; for example, with n = 2, bytes sit at p and p+1 and pointers
                // at p+2 and p+3.
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    if (triePos == selectLimit) return prefixIndex
                    if (b == trie[triePos]) {
                        val nextStep = trie[triePos + scanOrSelect]

                        // Advance to the next buffer segment if this one is exhausted.
                        if (pos == limit) {
                            segment = segment!!.next
                            pos = segment!!.pos
                            limit = segment.limit
                            data = segment.data
                            if (segment === buffer) {
                                segment = null // No more segments! The next trie node will be our last.
                            }
                        }

                        if (nextStep >= 0) return nextStep
                        triePos = -nextStep
                        continue@navigateTrie
                    }
                    triePos++
                }
            }
        }

        // The loop only reaches here when the data ran out before the trie reached a final option.
        return if (selectTruncated) -2 else prefixIndex
    }
}
