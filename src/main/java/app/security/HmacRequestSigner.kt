/*
 * Builds a request signature. The body is turned into a string, the user id is appended, and the
 * result is hashed with HMAC-SHA256 under the provided key and Base64-encoded without line breaks.
 * An empty key skips hashing and gives an empty string.
 */
package app.security

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Request signer class that signs the body.
 */
class HmacRequestSigner @Inject constructor(
    private val requestBodyConverter: RequestBodyConverter,
    private val secretKeyProvider: SecretKeyProvider
) : RequestSigner {

    override fun sign(requestBody: RequestBody?, poqUserId: String) =
        secretKeyProvider.getSecretKey().run {
            if (isEmpty()) "" else signBody(this, requestBody, poqUserId)
        }

    private fun signBody(secretKey: ByteArray, requestBody: RequestBody?, poqUserId: String) =
        Base64.encodeToString(
            hmacSha256(secretKey, requestBodyConverter.convert(requestBody) + poqUserId),
            android.util.Base64.NO_WRAP
        )

    /**
     * toByteArray encodes the message as UTF-8.
     */
    private fun hmacSha256(keyBytes: ByteArray, messageToHash: String) = try {
        Mac.getInstance("HmacSHA256").apply {
            init(SecretKeySpec(keyBytes, "HmacSHA256"))
        }.doFinal(messageToHash.toByteArray())
    } catch (exception: Exception) {
        // Any failure in the Mac lookup or key setup is rethrown unchecked.
        throw RuntimeException("Could not run HMAC SHA256", exception)
    }
}
