/*
 * Marks a meal complete through the operation repository on the IO dispatcher, then reports back
 * with a toast or a failure message and passes the outcome to callback.
 */
package app.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download.ErrorResult
import app.download.ResultState
import app.download.SuccessResult

class CompleteDishCoroutine(private val vm: TableListViewModel, private val id: String, private val callback: (Boolean) -> Unit){
    suspend operator fun invoke(){
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO) { vm.operationRepository.completeMeal(id) }
        if (result is SuccessResult<*>) {
            result.data as Boolean
            BaseViewModel.showToast("菜齐成功")
            callback(true)
        }
        // A result that is neither SuccessResult nor ErrorResult shows nothing and never calls
        // callback.
        if (result is ErrorResult) {
            val msg = result.message
            BaseViewModel.showFailure("菜齐", msg)
            callback(false)
        }
    }
}
