/*
 * Wraps the chosen table ids in one SelectTableBeanReq, passes it to the repository, and returns
 * the response as-is.
 */
package app.task

import com.drataza.phone.network.req.SelectTableBeanReq

class SelectTableLambda(
    private val viewModel: ChannelListViewModel,
    private val tableIds: List<String>
) {
    suspend fun invoke() = viewModel.repository.setUserTable(
        SelectTableBeanReq(tableIds)
    )
}
