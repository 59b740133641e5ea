package app.task

class QueryCoroutine(
    private val owner: RecordingViewModel,
    private val keyword: String
){
    /**
     * When isCustom is true, the custom query runs and also receives endDate.
     */
    suspend operator fun invoke() = if (!owner.isCustom) {
        owner.source.getOverTimeDistributionDetail(owner.startDate, keyword)
    } else {
        owner.source.getCustomOverTimeDistributionDetail(
            owner.startDate,
            owner.endDate,
            keyword
        )
    }
}
