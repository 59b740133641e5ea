/*
 * Runs a suspending request and returns SuccessResult(true) whenever success is set, whatever the
 * data is. Otherwise it returns ErrorResult with a mapped message. Thrown exceptions are logged
 * and wrapped.
 */
package app.download

import app.ui.AppLog
import app.ui.ErrorMessageMapper
import com.drataza.phone.network.resp.BaseResponse

class SafeBoolCall(private val block: suspend () -> BaseResponse<Any>) {

    suspend fun execute(): ResultState<out Boolean> {
        try {
            val response = block()
            if (response.success) {
                return SuccessResult(true)
            } else {
                val msg = ErrorMessageMapper.httpStatusMessage(response.code, response.msg)
                return ErrorResult(code = response.code, message = msg)
            }
        } catch (e: Exception) {
            val errorMsg = ErrorMessageMapper.toUserMessage(e)
            AppLog.error(e, "网络请求异常: $errorMsg")
            // Unlike failed responses, caught exceptions carry no code, even HTTP ones.
            return ErrorResult(message = errorMsg, exception = e)
        }
    }
}
