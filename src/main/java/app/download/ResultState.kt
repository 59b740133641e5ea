package app.download

/**
 * Result of a repository call: SuccessResult, ErrorResult (a ResultState<Nothing>) or DoneState.
 * Covariant, so an ErrorResult stands for any ResultState<T>.
 */
abstract class ResultState<out T> {
    companion object {
        @JvmField
        val defaultCode: Int = 0
    }
}
