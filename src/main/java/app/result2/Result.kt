/*
 * Holds either a success value or an error, each in its own subclass.
 */
package app.result2

sealed class Result<out T, out E> {

    data class Success<out T>(val value: T) : Result<T, Nothing>()

    data class Failure<out E>(val error: E) : Result<Nothing, E>()

}
