package ui.data

class FetchOrderLambda(
    private val owner: OrderViewModel2,
    private val orderId: String
) {
    /**
     * Returns the response unchecked; callers inspect its success flag and data.
     */
    suspend operator fun invoke() = owner.api.getOrderByOrderNo(orderId)
}
