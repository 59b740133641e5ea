/*
 * Success variant of ResultState holding data of type T, possibly null.
 */
package app.download

data class SuccessResult<T>(val data: T?) : ResultState<T>() {
    override fun toString(): String = "Success(data=$data)"
}
