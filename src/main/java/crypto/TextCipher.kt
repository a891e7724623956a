/*
 * Contract for reversible text encryption, where decrypt may return null instead of plaintext.
 */
package crypto

interface TextCipher {
    fun encrypt(textToEncrypt: String): EncryptedResult
    fun decrypt(encryptedText: String, iv: ByteArray): String?
}
