/*
 * Failure variant of ResultState carrying an optional exception, message and numeric code.
 */
package app.download

data class ErrorResult(
    val exception: Throwable? = null,
    val message: String? = null,
    val code: Int? = null
) : ResultState<Nothing>() {
    override fun toString(): String = "Error(exception=$exception, message=$message, code=$code)"
}
