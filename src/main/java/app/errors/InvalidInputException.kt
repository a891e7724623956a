package app.errors

/**
 * Carries a message only. No cause is attached, unlike WrappedException.
 */
class InvalidInputException(msg: String) : Exception(msg)
