/*
 * Small SharedPreferences helpers for removing several keys and storing a value whose type is
 * known only at runtime.
 */
package app.config

import android.content.SharedPreferences

/**
 * Each key gets its own editor and apply, so the removals are queued one by one.
 */
fun SharedPreferences.removeAll(keys: List<String>) = keys.forEach {
    val editor = edit()
    editor.remove(it)
    editor.apply()
}

/**
 * A null value matches the String? branch; Double and other types throw.
 */
fun SharedPreferences.putValue(key: String, value: Any?) = when (value) {
    is String? -> edit().putString(key, value).apply()
    is Int -> edit().putInt(key, value).apply()
    is Boolean -> edit().putBoolean(key, value).apply()
    is Float -> edit().putFloat(key, value).apply()
    is Long -> edit().putLong(key, value).apply()
    else -> throw UnsupportedOperationException("Not yet implemented")
}
