/*
 * Asks the owner's repository for the order with this number.
 */
package ui.data

class FetchOrderLambda(
    private val owner: ListStateHolder,
    private val orderId: String
) {
    suspend operator fun invoke() = owner.repository.getOrderByOrderNo(orderId)
}
