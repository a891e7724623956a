package app.core.maps

/**
 * Returns the nested map stored under [key], or [default] when the key is missing or holds
 * something that is not a map.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<String, Any?>.getMap(key: String, default: Map<K, V>?): Map<K, V>? =
    this[key] as? Map<K, V> ?: default
