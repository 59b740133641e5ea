package app.ui

import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Works as the CoroutineExceptionHandler element of a context: each uncaught exception is logged
 * under the view model's class name, then handed to onError.
 */
internal class ViewModelExceptionHandler(
    private val viewModel: ViewModel,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.error(viewModel.javaClass.simpleName, "ViewModel.launch 未处理异常", exception)
        // Reading the HttpException body or parsing it as JSON may fail. Either failure yields an empty
        // string, so the exception passes on unchanged.
        val enrichedError = if (exception is HttpException) {
            // Use the "msg" field of the error body, if any, as the message
            val errorBody = try {
                exception.response()?.errorBody()?.string() ?: ""
            } catch (_: Exception) { "" }
            val msg = try {
                JSONObject(errorBody).optString("msg", "")
            } catch (_: Exception) { "" }
            // Example: a body of {"msg":"x"} becomes RuntimeException("x") with the original as
            // its cause. A blank or missing msg keeps the original.
            if (msg.isNotBlank()) RuntimeException(msg, exception) else exception
        } else {
            exception
        }
        onError(enrichedError)
    }
}
