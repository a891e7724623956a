/*
 * Turns a list of external ids into a map with one entry under the externalIds key. The ids are
 * joined with semicolons and a trailing one is added, so ["a","b"] becomes "a;b;". An empty list
 * gives an empty map.
 */
package app.wishlist.mapping2

import app.core.mapper.ObjectMapper
import java.util.HashMap

class ExternalIdsMapper : ObjectMapper<Map<String, String>?, List<String>> {

    override fun map(origin: List<String>): Map<String, String> {
        return buildExternalIdsMap(externalIdsList = origin)
    }

    private fun buildExternalIdsMap(externalIdsList: List<String>): Map<String, String> =
        HashMap<String, String>().apply {
            if (externalIdsList.isNotEmpty()) {
                put(EXTERNAL_IDS, externalIdsList.joinToString(SEPARATOR, postfix = SEPARATOR))
            }
        }

    companion object {

        private const val EXTERNAL_IDS = "externalIds"
        private const val SEPARATOR = ";"
    }
}
