package app.json

/**
 * Turns JSON text into an instance of the given class.
 */
interface JsonDeserializer {
    fun <T> fromJson(json: String, clazz: Class<T>): T?
}
