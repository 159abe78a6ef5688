/*
 * Three states for an operation: data on success, a message on failure, or still loading.
 */
package app.resource

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure<out T>(val errorMessage: String) : Result<T>() {
        override fun toString(): String = "Failure(errorMsg=$errorMessage)"
    }

    class Loading<out T> : Result<T>()
}
