/*
 * Fetches the table list through the view model's repository and returns that result unchanged.
 */
package app.task

suspend fun FetchApiDataJob(owner: ChannelListViewModel) = owner.repository.getTableList()
