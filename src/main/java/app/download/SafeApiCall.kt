/*
 * Runs a suspending request and maps its BaseResponse to SuccessResult only when success is set
 * and data is non-null. Any other response becomes ErrorResult with a mapped message. A thrown
 * exception is logged and also becomes ErrorResult.
 */
package app.download

import app.ui.AppLog
import app.ui.ErrorMessageMapper
import com.drataza.phone.network.resp.BaseResponse
import retrofit2.HttpException

class SafeApiCall<T : Any>(private val block: suspend  () -> BaseResponse<T>) {

    suspend fun execute(): ResultState<out T> {
        try {
            val response = block()
            if (response.success && response.data != null) {
                return SuccessResult(response.data)
            } else {
                val msg = ErrorMessageMapper.httpStatusMessage(response.code, response.msg)
                return ErrorResult(code = response.code, message = msg)
            }
        } catch (e: Exception) {
            val errorMsg = ErrorMessageMapper.toUserMessage(e)
            AppLog.error(e, "网络请求异常: $errorMsg")
            // HTTP errors keep their status code, and every other exception gets -1.
            return ErrorResult(code = if (e is HttpException) e.code() else -1, message = errorMsg, exception = e)
        }
    }
}
