package app.errors

/**
 * Carries a message only. No cause is attached, unlike WrappedException.
 */
class MissingValueException(msg: String) : Exception(msg)
