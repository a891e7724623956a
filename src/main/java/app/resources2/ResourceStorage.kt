package app.resources2

/**
 * In-memory store of values resolved from resources, by key, for the life of the process.
 */
class ResourceStorage {

    private val values = HashMap<String, Any>()

    @Synchronized
    fun put(key: String, value: Any) {
        values[key] = value
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?
}
