/*
 * Packs a table's id, guest name, type and zone into a string map and sends it to the repository
 * as one update, returning the raw response.
 */
package app.task

import com.drataza.phone.network.resp.BaseResponse

suspend fun DeskViewModel.buildTableParamsRequest(
        id: String,
        guestTableName: String,
        tableType: String,
        tableZone: String
): BaseResponse<Any> {
        val params = mapOf(
                "id" to id,
                "guestTableName" to guestTableName,
                "tableType" to tableType,
                "tableZone" to tableZone
        )
        return repository.updateTable(params)
}
