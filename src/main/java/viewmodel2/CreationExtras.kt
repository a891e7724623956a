package viewmodel2

/**
 * Class holding data to be provided to a [ViewModelProvider.Factory]
 */
abstract class CreationExtras internal constructor() {
    /**
     * The map of currently stored entries.
     */
    private val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Returns the element stored for the given [key], or null.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    internal fun getMap(): MutableMap<Key<*>, Any?> = map

    /**
     * Key for the elements in [CreationExtras]
     *
     * @param T the type of the element to be stored.
     */
    interface Key<T>

    /**
     * An implementation of [CreationExtras] that holds no data and returns null for every key.
     */
    object Empty : CreationExtras() {
        /**
         * Nothing is ever stored here, so every lookup yields null and a MutableCreationExtras
         * built from Empty starts with no entries.
         */
        override fun <T> get(key: Key<T>): T? = null
    }
}
