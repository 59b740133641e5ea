/*
 * Shows a loading message, then runs InvokeApiCoroutine on the IO dispatcher, which hides it and
 * toasts the result.
 */
package app.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvokeInterfaceCoroutine(private val vm: AppUpdateViewModel, private val id: String?) {
    suspend operator fun invoke(){
        vm.showLoading("正在调用接口...")
        withContext(Dispatchers.IO) {
            InvokeApiCoroutine(vm, id)()
        }
    }
}
