/*
 * Renames a talkie config entry by code. On success it patches the local list in place; on failure
 * it toasts and hands v_2.A a handler for the new list and a loader that reloads the whole list on
 * IO.
 */
package app.task

import com.blankj.utilcode.util.ToastUtils
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MealVoiceViewModel.updateTalkieConfig(code: String, newName: String) {
    val result = withContext(Dispatchers.IO) {
        repository.postCodeValueCoroutine(code, newName)
    }
    if (result.success) {
        // Every entry whose code matches gets the new name, duplicates included, and the others
        // are kept as they are.
        state.value = state.value.map {
            if (it.code == code) it.copy(name = newName) else it
        }
    } else {
        ToastUtils.showShort(result.msg ?: "更新失败")
        v_2.A(this, { freshResult ->
            if (freshResult.success) {
                // A failed reload keeps the current list, and a null payload empties it.
                state.value = freshResult.data ?: emptyList()
            }
        }, {
            withContext(Dispatchers.IO) {
                repository.loadCoroutine(null)
            }
        })
    }
}
