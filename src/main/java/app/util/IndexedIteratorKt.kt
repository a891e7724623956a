/*
 * Adapts IndexedAccess to an Iterator over indices from zero, rechecking size() on each hasNext.
 */
package app.util

fun <T> IndexedAccess<T>.toIterator(): Iterator<T> = object : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun next(): T = get(index++)
}
