/*
 * Builds the pagination part of a query from an item offset passed as an Int.
 */
package app.mapper3

import app.core.mapper.ObjectMapper

class PaginationQueryMapper : ObjectMapper<Any?, Any?> {

    override fun map(origin: Any?): Any? = toSkipQuery(origin as Int)

    fun toSkipQuery(
        origin: Int
    ): Map<String, String> = hashMapOf<String, String>().apply {
        // An offset of 0 yields an empty map, so the first page sends no skip; an offset of 20
        // gives skip=20.
        if (origin != 0) put(SKIP_PARAM_KEY, origin.toString())
    }

    companion object {
        private const val SKIP_PARAM_KEY = "skip"
    }
}
