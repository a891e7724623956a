/*
 * Reads a request body into a string by writing it to an in-memory buffer and decoding it as
 * UTF-8. A null body, or an IOException, yields an empty string.
 */
package app.security

import java.io.IOException
import javax.inject.Inject
import okhttp3.RequestBody
import okio.Buffer

/**
 * Implementation of the Request converter.
 */
internal class RequestBodyConverterImpl @Inject constructor() : RequestBodyConverter {

    override fun convert(requestBody: RequestBody?): String = try {
        Buffer().run {
            requestBody?.writeTo(this)
            readUtf8()
        }
    } catch (ioException: IOException) {
        ""
    }
}
