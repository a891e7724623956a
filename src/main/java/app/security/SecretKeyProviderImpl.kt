/*
 * Derives the signing key with PBKDF2. The label from the injected ViewState is the salt, and the
 * password is SigningKeyHolder's bytes XORed with a class name. 1000 iterations give a 256-bit
 * key, and each call runs the derivation again. An empty label returns an empty array, which
 * HmacRequestSigner treats as a reason to skip signing.
 */
package app.security

import app.contract.ViewState
import com.obvador.app.platform.data.network.security.ApplesAndBananas
import java.security.NoSuchAlgorithmException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.inject.Inject

/**
 * SecretKeyProvider implementation.
 */
internal class SecretKeyProviderImpl @Inject constructor(
    private val cloudConfigStorage: ViewState
) : SecretKeyProvider {

    companion object {
        private const val SALT_ALGORITHM_256 = "PBKDF2withHmacSHA256"
        private const val SALT_ALGORITHM_1 = "PBKDF2withHmacSHA1"
        private const val PASSWORD_ITERATIONS = 1000
        private const val KEY_LENGTH = 256
    }

    override fun getSecretKey() = cloudConfigStorage.getLabel().run {
        if (isEmpty()) ByteArray(0) else deriveKey(this)
    }

    private fun deriveKey(salt: String): ByteArray = (
        createSecretKeyFactory().generateSecret(
            PBEKeySpec(
                buildPassword(),
                salt.toByteArray(),
                PASSWORD_ITERATIONS,
                KEY_LENGTH
            )
        )
        ).encoded

    private fun createSecretKeyFactory() =
        try {
            // The SHA1 variant is used only when this algorithm is not available. The key length
            // stays 256 bits either way.
            SecretKeyFactory.getInstance(SALT_ALGORITHM_256)
        } catch (e: NoSuchAlgorithmException) {
            SecretKeyFactory.getInstance(SALT_ALGORITHM_1)
        }

    private fun buildPassword() = SigningKeyHolder.getKey().xor(ApplesAndBananas::class.java.simpleName.toByteArray()).toString(Charsets.UTF_8).toCharArray()
}
