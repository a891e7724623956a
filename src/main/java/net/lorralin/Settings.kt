/*
 * Stores up to COUNT integer settings indexed by id, with the bit mask in flags recording which
 * ids were assigned; the getters return a stored value only when its bit is set and a fixed
 * default otherwise, and merge copies just the assigned entries.
 */
package net.lorralin

internal class Settings {
    private var flags: Int = 0
    private val values = IntArray(COUNT)

    fun getValue(id: Int): Int {
        return values[id]
    }

    fun getHeaderTableSize(): Int {
        return if (flags and PREFERRED_HEADER_TABLE_SIZE_SET != 0)
            values[PREFERRED_HEADER_TABLE_SIZE]
        else
            -1
    }

    fun getInitialWindowSize(): Int {
        return if (flags and PREFERRED_INITIAL_WINDOW_SIZE_SET != 0)
            values[PREFERRED_INITIAL_WINDOW_SIZE]
        else
            65535
    }

    fun getMaxConcurrentStreams(): Int {
        return if (flags and PREFERRED_MAX_CONCURRENT_STREAMS_SET != 0)
            values[PREFERRED_MAX_CONCURRENT_STREAMS]
        else
            Integer.MAX_VALUE
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (flags and PREFERRED_MAX_FRAME_SIZE_SET != 0) values[PREFERRED_MAX_FRAME_SIZE] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        return 1 shl id and this.flags != 0
    }

    /**
     * Ids assigned in other overwrite the values here, and ids unset in other keep this object's
     * values.
     */
    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            if (other.isSet(i)) {
                this[i] = other.getValue(i)
            }
        }
    }

    /**
     * Ids outside 0 until COUNT are dropped, so flags never gets bits above COUNT-1; for example,
     * set(4, 100) ORs 16 into flags, and getMaxConcurrentStreams then returns 100.
     */
    operator fun set(id: Int, value: Int): Settings {
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        flags = flags or (1 shl id)
        values[id] = value

        return this
    }

    /**
     * Counts the assigned settings, so assigning the same id twice still counts once.
     */
    fun size(): Int {
        return Integer.bitCount(flags)
    }

    companion object {

        const val COUNT = 10

        const val PREFERRED_MAX_CONCURRENT_STREAMS = 4

        const val PREFERRED_MAX_FRAME_SIZE = 5

        const val PREFERRED_HEADER_TABLE_SIZE = 1

        const val PREFERRED_INITIAL_WINDOW_SIZE = 7

        /** Bits in [flags] that mark the settings above as set. */
        const val PREFERRED_MAX_CONCURRENT_STREAMS_SET = 1 shl PREFERRED_MAX_CONCURRENT_STREAMS
        const val PREFERRED_HEADER_TABLE_SIZE_SET = 1 shl PREFERRED_HEADER_TABLE_SIZE
        const val PREFERRED_MAX_FRAME_SIZE_SET = 1 shl PREFERRED_MAX_FRAME_SIZE
        const val PREFERRED_INITIAL_WINDOW_SIZE_SET = 1 shl PREFERRED_INITIAL_WINDOW_SIZE
    }
}
