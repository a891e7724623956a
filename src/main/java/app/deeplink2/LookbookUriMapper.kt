/*
 * Builds a lookbook deep link from only the URI's query parameters, so the path has no effect on
 * the result.
 */
package app.deeplink2

import app.core.mapper.ObjectMapper
import app.uri.UriHelper
import deeplink3.DeepLink
import deeplink3.UriLink

internal class LookbookUriMapper(private val uriHelper: UriHelper) : ObjectMapper<DeepLink.LookBook, UriLink> {

    override fun map(origin: UriLink): DeepLink.LookBook {
        // Example: "?lookbook_id=5&title=Spring" gives LookBook(5, "Spring"), and absent
        // parameters give id 0 and an empty title.
        return DeepLink.LookBook(
            id = uriHelper.queryParam(LOOKBOOK_ID_PARAM, origin.uri)?.toInt() ?: 0,
            title = uriHelper.queryParam(TITLE_PARAM, origin.uri).orEmpty()
        )
    }

    companion object {
        private const val TITLE_PARAM = "title"
        private const val LOOKBOOK_ID_PARAM = "lookbook_id"
    }
}
