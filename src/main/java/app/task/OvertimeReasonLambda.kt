package app.task

// Submits the overtime reason for a table log through the repository.
class OvertimeReasonLambda(
    val viewModel: ChasingDishesViewModel,
    val tableLogId: String,
    val overTimeReason: String,
) {
    /**
     * Both values reach the repository unchanged under these two keys.
     */
    suspend fun run(): Any? = viewModel.repository.setOverTimeReason(
        mapOf("tableLogId" to tableLogId, "overTimeReason" to overTimeReason)
    )
}
