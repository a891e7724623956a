/*
 * Registers a JVM security provider named "AndroidKeyStore" that offers a KeyStore and an AES
 * KeyGenerator, both backed by one shared in-memory map from alias to secret key. Generator files
 * each key it makes under the alias from the KeyGenParameterSpec it was initialised with. Store
 * then serves that same key back through KeyStore.getKey or getEntry. install must run before the
 * code under test first asks for the provider, and each call empties the map.
 */
package app.account

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Android's "AndroidKeyStore" provider, which the JVM lacks: an in-memory key store of AES keys and
 * their key generator (KeyGenParameterSpec's alias), so the app's token cipher runs under tests.
 */
internal object AndroidKeyStoreStandIn {

    /**
     * Both nested classes read and write this single map, so every Store and Generator instance
     * sees the same keys. It keeps them until the next install.
     */
    private val keys = mutableMapOf<String, SecretKey>()

    fun install() {
        keys.clear()
        // Removing any provider with this name first matters because Security.addProvider does
        // nothing and returns -1 when the name is already installed. Without it, a second install
        // would leave an old provider registered.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test stand-in") {
            init {
                // JCA looks up these type.algorithm keys and instantiates the named classes by
                // reflection. That is why Store and Generator are public nested classes with
                // no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored: an existing alias reports the time of the call, and an
         * unknown alias reports null.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys can be stored. Any other Key type fails the cast with a
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copying the key set with toList gives callers a snapshot, so later puts or deletes do
         * not disturb an enumeration in progress.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted: store and load are no-ops, so a load(null) before use leaves the
         * map's contents as they are.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * Only a KeyGenParameterSpec is accepted here; any other spec type throws
         * ClassCastException. The alias is remembered for the next generateKey.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * The key material comes from the JDK's own SunJCE AES generator at 256 bits, whatever key
         * size was requested. When no spec set an alias, the key is returned but not stored.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey()
                .also { key -> alias?.let { keys[it] = key } }
    }
}
