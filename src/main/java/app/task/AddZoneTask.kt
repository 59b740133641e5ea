package app.task

import com.blankj.utilcode.util.ToastUtils

class AddZoneTask(
    private val owner: ReportViewModel,
    private val zoneName: String
) {

   suspend fun execute() {
       val requestBody = mapOf("zoneName" to zoneName)
       val response = owner.repository.addZone(requestBody)
       // Loading is hidden whether or not the add succeeded, before the toast shows.
       owner.hideLoading()
       if (response.success) {
           ToastUtils.showShort("添加成功!")
       } else {
           ToastUtils.showShort("添加失败:${response.msg}")
       }
   }
}
