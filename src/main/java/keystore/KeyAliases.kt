package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator

/**
 * The aliases of the app's keys in the Android key store.
 */
object KeyAliases {

    const val SECRET_KEY = "poqSecretKey"

    private const val KEY_STORE = "AndroidKeyStore"

    /**
     * Returns the alias, first creating its AES/GCM key in the key store if it isn't there yet.
     */
    @Synchronized
    fun resolve(alias: String): String {
        val keyStore = KeyStore.getInstance(KEY_STORE)
        keyStore.load(null)
        if (!keyStore.containsAlias(alias)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
            keyGenerator.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            keyGenerator.generateKey()
        }
        return alias
    }
}
