package app.uri

import android.net.Uri
import app.uri.UriHelper as UriParsing

/** Android platform implementation of [UriParsing] using [android.net.Uri]. */
class UriParser : UriParsing {

    /**
     * Parses the string again on every call; no parsed Uri is kept between calls or methods.
     */
    override fun getPathSegment(segment: Int, uri: String): String? {
        // A null segment list gives null without calling getOrNull.
        return Uri.parse(uri).pathSegments?.let { it.getOrNull(segment) }
    }

    override fun getScheme(uri: String): String? {
        return Uri.parse(uri).scheme
    }

    override fun getQueryParameter(query: String, uri: String): String? {
        return Uri.parse(uri).getQueryParameter(query)
    }

    override fun getHost(uri: String): String? {
        return Uri.parse(uri).host
    }
}
