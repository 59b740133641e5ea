package app.task

import com.blankj.utilcode.util.ToastUtils

class AddDishCoroutine(
    private val owner: SimpleViewModel,
    private val dishName: String
) {
    suspend operator fun invoke(): Unit {
        val map = mapOf("dishName" to dishName)
        val response = owner.api.addDish(map)
        // Hides loading before checking the result, so it ends whether adding succeeded or failed.
        owner.hideLoading()
        if (response.success) {
            ToastUtils.showShort("添加成功!")
        } else {
            ToastUtils.showShort("添加失败:${response.msg}")
        }
    }
}
