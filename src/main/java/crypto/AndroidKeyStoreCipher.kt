/*
 * Encrypts and decrypts text with AES-GCM, using a secret key read from the Android Keystore under
 * the alias from KeyAliases. Each operation runs inside a retry helper. encrypt returns Base64
 * ciphertext together with the IV the cipher generated, and decrypt needs that same IV.
 */
package crypto

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import keystore.KeyAliases

@Suppress("EmptyCatchBlock")
class AndroidKeyStoreCipher : TextCipher {

    /**
     * The keystore is reloaded on every call, and the cast throws if the alias is missing or holds
     * a non-secret entry.
     */
    private fun loadSecretKey(): SecretKey {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val secretKeyEntry: KeyStore.SecretKeyEntry =
            keyStore.getEntry(KeyAliases.resolve(KeyAliases.SECRET_KEY), null) as KeyStore.SecretKeyEntry
        return secretKeyEntry.secretKey
    }

    /**
     * Runs the block up to three times and sleeps 100 ms after each failure, including the last
     * one. Once every attempt fails, it rethrows the last exception.
     */
    private fun <T> retryWithBackoff(function: () -> T): T {
        var lastException: Throwable? = null
        repeat(3) { // up to 3 attempts
            try {
                return function.invoke()
            } catch (exception: Exception) {
                lastException = exception
                Thread.sleep(100L) // Backoff time
            }
        }
        throw lastException ?: Throwable("Retry workaround with null exception")
    }

    override fun encrypt(textToEncrypt: String): EncryptedResult {
        return retryWithBackoff {
            val cipher = Cipher.getInstance("AES/GCM/NOPADDING")
            // No IV is passed here, so the provider picks a fresh one, which must be read from
            // cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, loadSecretKey())
            val encryptedText: String = Base64.encodeToString(cipher.doFinal(textToEncrypt.toByteArray(Charset.forName("UTF-8"))), Base64.NO_WRAP)
            EncryptedResult(encryptedText, cipher.iv)
        }
    }

    /**
     * Any exception inside the block becomes null, so callers get null rather than an exception.
     */
    override fun decrypt(encryptedText: String, iv: ByteArray) = retryWithBackoff {
        try {
            val cipher = Cipher.getInstance("AES/GCM/NOPADDING")
            cipher.init(Cipher.DECRYPT_MODE, loadSecretKey(), GCMParameterSpec(128, iv))
            String(cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP)), Charset.forName("UTF-8"))
        }
        catch (exception: Exception) {
            // Any decryption failure yields null
            null
        }
    }

    private companion object
}
