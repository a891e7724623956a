package app.errors

/**
 * Carries a message only. No cause is attached, unlike WrappedException.
 */
class ParseFailedException(s: String) : Exception(s)
