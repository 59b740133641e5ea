/*
 * Toggles a menu through the use case on the IO dispatcher, then shows a toast or a failure
 * message and passes true or false to the callback; other result types trigger neither.
 */
package app.task

import app.download.ErrorResult
import app.download.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TableListViewModel.menuToggleTask(menuId: String, callback: (Boolean) -> Unit) {
    when(val r = withContext(Dispatchers.IO){
        fetchTablesUseCase.toggleMenu(menuId)
    }){
        is SuccessResult -> {
            BaseViewModel.showToast("起菜成功")
            callback(true)
        }
        is ErrorResult -> {
            BaseViewModel.showFailure("起菜", r.message)
            callback(false)
        }
        else -> {}
    }
}
