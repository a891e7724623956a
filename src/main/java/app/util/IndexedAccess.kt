package app.util

/**
 * Read access by index, which toIterator walks.
 */
interface IndexedAccess<T> {

    fun size(): Int

    fun get(index: Int): T
}
