package app.json

import com.google.gson.Gson

/**
 * Deserializes with Gson; malformed JSON throws Gson's JsonSyntaxException.
 */
class GsonJsonDeserializer(private val gson: Gson) : JsonDeserializer {
    override fun <T> fromJson(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
