package viewmodel2

/**
 * Mutable extension to the immutable [CreationExtras] class.
 */
class MutableCreationExtras constructor(
        initialExtras: CreationExtras
) : CreationExtras() {

    init {
        // Entries are copied once, so later sets here leave initialExtras unchanged.
        getMap().putAll(initialExtras.getMap())
    }

    /**
     * Returns the element stored for [key]. The unchecked cast is safe because [set]
     * only stores values of the key's own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = getMap()[key] as T?

    /**
     * Sets a new value to the [CreationExtras].
     *
     * @param key the key under which to store [t]
     * @param t the element to be stored
     */
    operator fun <T> set(key: Key<T>, t: T?) {
        // Storing null keeps the key present; get still returns null for it.
        getMap()[key] = t
    }
}
