package app.customdata

import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.google.gson.Gson

/**
 * Wrapper of [Gson] to serialize and deserialize custom data maps.
 *
 * The [Gson] instance is resolved lazily from Koin.
 */
class CustomDataJsonConverter : KoinComponent {

    private val gson: Gson by inject()

    /**
     * Returns null for null input and for any parse failure, so malformed JSON never throws to
     * callers.
     */
    fun deserialize(customDataSerialized: String?): Map<String, Any>? {
        if (customDataSerialized == null) return null
        return try {
            // The anonymous TypeToken keeps the generic Map type, which erasure would otherwise
            // lose.
            gson.fromJson<Map<String, Any>?>(
                customDataSerialized,
                object : TypeToken<Map<String, Any>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }

    fun serialize(customData: Map<String, Any>?): String? {
        if (customData == null) return null
        return gson.toJson(customData, Map::class.java)
    }

}
