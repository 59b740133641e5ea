/*
 * Sends updateCashName with a map of id, tableName and cashName, where a null id becomes an empty
 * string.
 */
package app.task

class QueryCashCoroutine(private val vm: SharedItemsViewModel, private val id: String?, private val tableName: String, private val cashName: String){
    suspend operator fun invoke(): Any? {
        // 调用更新接口
        return vm.repository.updateCashName(mapOf("id" to (id ?: ""), "tableName" to tableName, "cashName" to cashName))
    }
}
