/*
 * Builds a lost-item request from the given names and remarks plus the holder's file list, then
 * submits it through the repository.
 */
package app.task

import com.drataza.phone.network.req.LostItemReq
import com.drataza.phone.network.resp.BaseResponse

class LostItemSubmitAction(
    private val owner: EventStateHolder,
    private val itemName: String,
    private val finderName: String,
    private val remarks: String
) {
    suspend operator fun invoke(): BaseResponse<*> {
        val request = LostItemReq()
        request.itemName = itemName
        request.finderName = finderName
        request.remarks = remarks
        // The list state is cast to strings; every entry is checked below.
        val rawUrls = owner.listState.value as List<String>
        val cleanUrls = ArrayList<String>()
        for (url in rawUrls) {
            // Blank and whitespace-only entries are dropped, but kept entries stay untrimmed; for
            // example ["a.jpg", "  "] becomes ["a.jpg"].
            if (url.trim().isNotEmpty()) {
                cleanUrls.add(url)
            }
        }
        request.fileList = cleanUrls
        return owner.repo.addLostItem(request)
    }
}
