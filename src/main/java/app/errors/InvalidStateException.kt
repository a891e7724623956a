package app.errors

/**
 * Carries a message only. No cause is attached, unlike WrappedException.
 */
class InvalidStateException(msg: String) : Exception(msg)
