/*
 * Loads the user's tables through the view model's repository, returning the repository result
 * directly.
 */
package app.task

suspend fun RefreshApiDataJob(owner: ChannelListViewModel) = owner.repository.getUserTables()
