/*
 * Orders values in one of four ways chosen by sortKind; each branch casts both arguments to its
 * expected type, so a null or mismatched element throws instead of comparing.
 */
package app.task

import android.view.View
import com.drataza.phone.network.resp.TalkieConfigResp
import java.io.File

class SortComparator(
    private val sortKind: Int
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (sortKind) {
            0 -> {
                val a = (o1 as TalkieConfigResp)
                val list = MealVoiceViewModel.VOICE_SWITCH_KEYS

                // Codes missing from VOICE_SWITCH_KEYS get list.size, so they sort after every
                // known code.
                val index1 = list.indexOf(a.code).let { if (it < 0) list.size else it }
                val b = (o2 as TalkieConfigResp)
                val index2 = list.indexOf(b.code).let { if (it < 0) list.size else it }

                // Example: a code at index 2 against a code not in the list (index list.size)
                // gives a negative result, so the known code comes first.
                index1.compareTo(index2)
            }
            1 -> {
                val a = o1 as View
                val b = o2 as View
                // Views are ordered by top edge, smaller top first, returning the raw difference
                // of the two tops.
                a.top - b.top
            }
            2 -> {
                val a = o1 as File
                val b = o2 as File
                // Files are ordered by modification time, oldest first.
                a.lastModified().compareTo(b.lastModified())
            }
            else -> {
                val s1 = o1 as String
                val s2 = o2 as String
                // Characters 0 to 3 are never compared; "ABCD12" against "WXYZ13" first differs at
                // index 5, where '2' < '3', so the result is -1.
                val minLen = minOf(s1.length, s2.length)
                var diff = 0
                // 从第 5 个字符开始逐字比较
                for (i in 4 until minLen) {
                    if (s1[i] != s2[i]) {
                        diff = if (s1[i] > s2[i]) 1 else -1
                        break
                    }
                }
                // With no differing character, including whenever either string has four or fewer
                // characters, the shorter string sorts first.
                if (diff != 0) diff else s1.length.compareTo(s2.length)
            }
        }
    }
}
