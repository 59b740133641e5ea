/*
 * Passes old and new zone names to updateZone, returning its result.
 */
package app.task

suspend fun ChangeZoneNameAction(viewModel: ListViewModel2, oldName: String, newName: String): Any? {
    return viewModel.repository.updateZone(
        mapOf("oldZoneName" to oldName, "newZoneName" to newName)
    )
}
