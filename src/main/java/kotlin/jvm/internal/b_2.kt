package kotlin.jvm.internal

import java.util.NoSuchElementException

private class b_2<T>(private val array: Array<T>) :
    Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    /**
     * Reading past the end throws NoSuchElementException and leaves index at array.size.
     */
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // undo the increment so the iterator stays at the end
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
