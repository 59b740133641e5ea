/*
 * Puts zoneId in a map under the zoneName key and returns the result of deleteZone.
 */
package app.task

internal suspend fun queryZoneTask(viewModel: ListViewModel2, zoneId: String): Any? {
    val request = mapOf("zoneName" to zoneId)
    return viewModel.repository.deleteZone(request)
}
