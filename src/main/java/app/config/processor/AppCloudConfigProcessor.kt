package app.config.processor

import android.content.SharedPreferences
import app.config.model.ConfigItem

/**
 * Stores the app's remote setup where the cloud-config readers look: each item under its key,
 * typed by its value ("true"/"false" as a boolean, a number as a float, anything else as text).
 */
class AppCloudConfigProcessor(private val sharedPreferences: SharedPreferences) {

    fun process(configItems: List<ConfigItem>) {
        val editor = sharedPreferences.edit()
        configItems.filter { it.key.isNotEmpty() }.forEach { item ->
            val value = item.value.trim()
            editor.remove(item.key)
            when {
                value.equals("true", ignoreCase = true) || value.equals("false", ignoreCase = true) ->
                    editor.putBoolean(item.key, value.toBoolean())
                value.toFloatOrNull() != null -> editor.putFloat(item.key, value.toFloat())
                else -> editor.putString(item.key, item.value)
            }
        }
        editor.commit()
    }
}
