/*
 * Resumable frame for requestReportData: on resume it stores the outcome, marks its label and
 * calls requestReportData again with itself as the continuation. The file-wide suppression allows
 * subclassing ContinuationImpl, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.data

import com.drataza.phone.ui.data.DataModulePagerActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagerActivityContinuation(
    val activity: DataModulePagerActivity,
        completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
        var result: Any? = null
        var label: Int = 0
        override fun invokeSuspend(result: Result<Any?>): Any? {
                this.result = result.value
                // Flag the state machine as being resumed
                this.label = this.label or Integer.MIN_VALUE
                return DataModulePagerActivity.requestReportData(activity, null, null, this)
            }
        }
