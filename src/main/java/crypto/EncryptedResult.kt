/*
 * Pairs Base64 ciphertext with the GCM IV that is needed to decrypt it.
 */
package crypto

class EncryptedResult(val encryptedText: String, val iv: ByteArray)
