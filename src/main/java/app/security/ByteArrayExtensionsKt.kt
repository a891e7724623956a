package app.security

/**
 * Performs a byte-per-byte xor operation on the [ByteArray] against a [key] byte array.
 * Repeats the key to match em complete length.
 *
 * @param key The key bytes
 * @return The resulting bytes
 */
internal fun ByteArray.xor(key: ByteArray): ByteArray {
    // The receiver stays unchanged. An empty key throws ArithmeticException unless the receiver is
    // empty too.
    val result = copyOf(size)
    for (i in 0 until size) {
        result[i] = (result[i].toInt() xor key[i % key.size].toInt()).toByte()
    }
    return result
}
