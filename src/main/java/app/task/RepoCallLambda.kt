package app.task

/** 在协程中通过 [repo] 获取菜品列表 */
suspend fun ListViewModel.fetchDishList() = source.getDishList()
