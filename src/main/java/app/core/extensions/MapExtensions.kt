package app.core.extensions

/**
 * Typed reads from a custom-data map (as parsed from JSON). A missing key or a value of another
 * type gives the default.
 */
fun Map<String, Any?>.getString(key: String, default: String = ""): String =
    this[key] as? String ?: default

/**
 * JSON numbers may arrive as Double, so any Number is accepted and converted.
 */
fun Map<String, Any?>.getInt(key: String, default: Int = 0): Int =
    (this[key] as? Number)?.toInt() ?: default

fun Map<String, Any?>.getBoolean(key: String, default: Boolean = false): Boolean =
    this[key] as? Boolean ?: default
