package app.task

/** 在协程中通过 [repo] 获取按店的对讲机配置 */
suspend fun TableLoadOwner.loadTalkieConfig() = repo.getTalkieConfigByHotel()
