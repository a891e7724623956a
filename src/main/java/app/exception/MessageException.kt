/*
 * Exception carrying only a message, built directly on Throwable rather than Exception.
 */
package app.exception

class MessageException(
    message: String
) : Throwable(message)
