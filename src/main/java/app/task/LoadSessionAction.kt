/*
 * Fetches the zone list from the desk view model's repository and returns it untyped.
 */
package app.task

internal class LoadSessionAction(private val owner: DeskViewModel) {
    suspend operator fun invoke(): Any? = owner.repository.getZoneList()
}
