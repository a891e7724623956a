package app.errors

/**
 * Carries a message only. No cause is attached, unlike WrappedException.
 */
class UnavailableException(msg: String) : Exception(msg)
