package app.security

import okhttp3.RequestBody

/**
 * Interface to sign a request.
 */
interface RequestSigner {
    /**
     * Signs the request with the [RequestBody] and [String] as user id.
     *
     * @param requestBody The request
     * @param poqUserId The id of the user
     * @return String with the signed request.
     */
    fun sign(requestBody: RequestBody?, poqUserId: String): String
}
