/*
 * Returns a new MutableState holding an empty string for index 0 or 1, and Unit for any other
 * index.
 */
package app.voice

import androidx.compose.runtime.mutableStateOf

/**
 * 按 index 选择的无参回调；0、1 为 rememberSaveable 的空字符串初始状态
 */
internal class StateInitializer(
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> mutableStateOf("")
            1 -> mutableStateOf("")
            2 -> Unit
            else -> Unit
        }
    }
}
