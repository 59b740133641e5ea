package app.task

class QueryCoroutine(
    private val owner: RecordingViewModel,
    private val keyword: String
){
    /**
     * When loading is true, the custom query runs and also receives errorMessage.
     */
    suspend operator fun invoke() = if (!owner.loading) {
        owner.source.getOverTimeDistributionDetail(owner.currentName, keyword)
    } else {
        owner.source.getCustomOverTimeDistributionDetail(
            owner.currentName,
            owner.errorMessage,
            keyword
        )
    }
}
