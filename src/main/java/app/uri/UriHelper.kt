package app.uri

/**
 * Reads the parts of a URI string. Each getter returns null when the part is missing.
 * pathSegment and queryParam are the short names the deep link mappers use.
 */
interface UriHelper {
    fun getPathSegment(segment: Int, uri: String): String?

    fun getScheme(uri: String): String?

    fun getQueryParameter(query: String, uri: String): String?

    fun getHost(uri: String): String?

    fun pathSegment(segment: Int, uri: String): String? = getPathSegment(segment, uri)

    fun queryParam(query: String, uri: String): String? = getQueryParameter(query, uri)
}
