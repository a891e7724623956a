package app.compose

/**
 * Keys are sorted. put builds a new map, while replaceIfPresent writes into values in place.
 */
class LongObjectMap(
    /**
     * The number of valid elements in this map.
     */
    val size: Int,
    /**
     * The keys in this map. Only the first [size] entries are valid, and are always in sort order.
     */
    val keys: LongArray,
    /**
     * The values in this map. The first [size] entries are valid, and always match the associated
     * [keys] index.
     */
    val values: Array<Any?>
) {

    /**
     * Any negative result means the key is absent, and callers only test the sign.
     */
    private fun indexOfKey(key: Long): Int {
        val size = size - 1
        if (size == -1) {
            return -1
        } else if (size == 0) {
            val first = keys[0]
            return if (first == key) {
                0
            } else if (first > key) {
                -2
            } else {
                -1
            }
        }

        // Binary search over the sorted keys
        var low = 0
        var high = size

        while (low <= high) {
            // Unsigned shift keeps the midpoint non-negative even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val compare = keys[mid].compareTo(key)
            when {
                compare < 0 -> low = mid + 1
                compare > 0 -> high = mid - 1
                else -> return mid
            }
        }

        return -(low + 1)
    }

    operator fun get(key: Long): Any? {
        val index = indexOfKey(key)
        return if (index >= 0) {
            values[index]
        } else {
            null
        }
    }

    fun put(key: Long, value: Any?): LongObjectMap {
        // The result gets one slot per non-null value plus the new key, so entries holding null
        // are dropped.
        val currentSize = values.count { it != null }
        val list = currentSize + 1
        val newKeys = LongArray(list)
        val newValues = arrayOfNulls<Any?>(list)

        // sorted sequence of (key,value) in two arrays
        if (list > 1) {
            var i = 0
            var j = 0

            // check that i is always in bounds!
            while (i < list && j < size) {
                val k = keys[j]
                val v = values[j]
                // The new pair goes before the first larger key, and the loop below copies the
                // remaining entries.
                if (k > key) {
                    newKeys[i] = key
                    newValues[i] = value
                    i++
                    break
                }
                if (v != null) {
                    newKeys[i] = k
                    newValues[i] = v
                    i++
                }
                j++
            }

            when (j) {
                // No scanned key was larger, so the new key takes the last slot.
                size -> {
                    newKeys[list - 1] = key
                    newValues[list - 1] = value
                }
                else -> while (i < list) {
                    val k = keys[j]
                    val v = values[j]
                    if (v != null) {
                        newKeys[i] = k
                        newValues[i] = v
                        i++
                    }
                    j++
                }
            }
        } else {
            // With no non-null values, the result holds only the new pair.
            newKeys[0] = key
            newValues[0] = value
        }
        return LongObjectMap(list, newKeys, newValues)
    }

    /**
     * Sets the value for [key] to [value]. Unused indices must always contain null values!
     * @return True if the map could be updated, false otherwise.
     */
    fun replaceIfPresent(key: Long, value: Any?): Boolean {
        // This mutates the shared values array, so every holder of this map sees the change while
        // size and keys stay as they are.
        val index = indexOfKey(key)
        return if (index < 0) {
            false
        } else {
            values[index] = value
            true
        }
    }
}
