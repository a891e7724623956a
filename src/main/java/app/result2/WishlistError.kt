package app.result2

/**
 * Class that represents error summary.
 * [Message] error with a message.
 */
sealed class WishlistError {

    /**
     * Only this case carries detail; NetworkError and UnknownError carry none.
     */
    data class Message(val message: String) : WishlistError()

    object NetworkError : WishlistError()

    object UnknownError : WishlistError()
}
