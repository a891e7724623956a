package app.errors

/**
 * Carries a message only. No cause is attached, unlike WrappedException.
 */
class LookupFailedException(msg: String) : Exception(msg)
