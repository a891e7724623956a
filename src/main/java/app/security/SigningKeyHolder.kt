package app.security

/**
 * Holder for the signing key, used to hmac the request.
 */
internal object SigningKeyHolder {

    /**
     * Holds the byte array with the key.
     */
    private val key = byteArrayOf(0, 0, 0, 0, 0, 0, 0)

    /**
     * @return The inner key bytes array.
     */
    fun getKey() = key
}
