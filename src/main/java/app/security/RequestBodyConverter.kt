package app.security

import okhttp3.RequestBody

/**
 * Converter that can extract a [String] that represents the request body.
 */
interface RequestBodyConverter {
    /**
     * Converter method [RequestBody] -> [String].
     *
     * @param requestBody The request body
     * @return String with the backend request format
     */
    fun convert(requestBody: RequestBody?): String
}
