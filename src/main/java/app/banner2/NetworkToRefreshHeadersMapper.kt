package app.banner2

import app.core.mapper.ObjectMapper

/**
 * Mapper to transform refresh value to a collection of headers.
 */
class NetworkToRefreshHeadersMapper : ObjectMapper<Map<String, String>, Boolean> {

    /**
     * True gives {"refresh": "1"}; false gives an empty map, so no header is sent.
     */
    override fun map(origin: Boolean): Map<String, String> =
        if (origin) mapOf(APP_BANNERS_REFRESH_HEADER_KEY to "1") else emptyMap()

    internal companion object {

        private const val APP_BANNERS_REFRESH_HEADER_KEY = "refresh"
    }
}
