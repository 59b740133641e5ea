package app.task

import com.blankj.utilcode.util.ToastUtils

class AddDishCoroutine(
    private val owner: SimpleViewModel,
    private val dishName: String
) {
    suspend operator fun invoke(): Unit {
        val map = mapOf("dishName" to dishName)
        val response = owner.repository.addDish(map)
        // Reloads before checking the result, so the list refreshes even when adding failed.
        owner.reload()
        if (response.success) {
            ToastUtils.showShort("添加成功!")
        } else {
            ToastUtils.showShort("添加失败:${response.msg}")
        }
    }
}
