package app.resources2

import android.util.Base64

/**
 * Encodes the UTF-8 bytes of a string as Base64 on one line (no wrapping).
 */
class Base64Encoder : StringEncoder {

    override fun encode(stringToEncode: String): String =
        Base64.encodeToString(stringToEncode.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
