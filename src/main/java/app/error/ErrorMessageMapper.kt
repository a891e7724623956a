/*
 * Turns a WishlistError into text to display: a Message error keeps its own text, a network error
 * gets the timeout text, and an unknown error gets the generic text.
 */
package app.error

import app.core.mapper.ObjectMapper
import app.result2.WishlistError

class ErrorMessageMapper(
    private val timeoutErrorMessage: String,
    private val genericErrorMessage: String
) : ObjectMapper<String, WishlistError> {
    override fun map(origin: WishlistError): String {
        return when (origin) {
            is WishlistError.Message -> origin.message
            is WishlistError.NetworkError -> timeoutErrorMessage
            is WishlistError.UnknownError -> genericErrorMessage
        }
    }
}
