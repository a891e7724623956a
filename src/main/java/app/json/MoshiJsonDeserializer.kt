package app.json

import com.squareup.moshi.Moshi

/**
 * Deserializes with Moshi's adapter for the class; malformed JSON throws Moshi's exceptions.
 */
class MoshiJsonDeserializer(private val moshi: Moshi) : JsonDeserializer {
    override fun <T> fromJson(json: String, clazz: Class<T>): T? = moshi.adapter(clazz).fromJson(json)
}
