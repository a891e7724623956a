package app.security

/**
 * Provider for secret key in bytes.
 */
interface SecretKeyProvider {
    /**
     * Get secret key.
     *
     * @return The secret key
     */
    fun getSecretKey(): ByteArray
}
