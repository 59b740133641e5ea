package app.task

import com.drataza.phone.network.resp.BaseResponse

class ApiRequestDispatcher(
    private val owner: ApiRequestOwner,
    private val primaryKey: String,
    private val secondaryKey: String,
    private val singleKey: String,
    private val isOffline: Boolean,
    private val isForced: Boolean
) {
    /**
     * A blank primaryKey or secondaryKey selects the single-key endpoints with singleKey; two-key
     * endpoints need both non-blank.
     */
    suspend fun dispatch(): BaseResponse =
        if (primaryKey.isBlank() || secondaryKey.isBlank()) {
            // 单参数路径
            if (isOffline) {
                // isOffline picks the Small over the Big variant; isForced false picks the
                // NoOverTime variant.
                if (isForced) owner.api.getSmallTableOrderCompleteDetail(singleKey)
                else owner.api.getSmallTableOrderCompleteDetailNoOverTime(singleKey)
            } else {
                if (isForced) owner.api.getBigTableOrderCompleteDetail(singleKey)
                else owner.api.getBigTableOrderCompleteDetailNoOverTime(singleKey)
            }
        } else {
            // 双参数路径
            if (isOffline) {
                if (isForced) owner.api.getCustomerSmallTableOrderCompleteDetail(primaryKey, secondaryKey)
                else owner.api.getCustomerSmallTableOrderCompleteDetailNoOverTime(primaryKey, secondaryKey)
            } else {
                if (isForced) owner.api.getCustomerBigTableOrderCompleteDetail(primaryKey, secondaryKey)
                else owner.api.getCustomerBigTableOrderCompleteDetailNoOverTime(primaryKey, secondaryKey)
            }
        }
}
