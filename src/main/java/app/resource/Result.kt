package app.resource

sealed class Result<out T> {
    data class Success<out Genre>(val data: Genre) : Result<Genre>()
    data class Failure<out T>(val errorMessage: String) : Result<T>() {
        override fun toString(): String = "Failure(errorMsg=$errorMessage)"
    }

    /**
     * The type parameter is named Nothing, which shadows kotlin.Nothing, so each Loading instance
     * is generic.
     */
    class Loading<Nothing> : Result<Nothing>()
}
