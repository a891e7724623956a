package app.errors

/** Wraps [parent] as the cause. */
class WrappedException(msg: String, parent: Exception) : Exception(msg, parent)
