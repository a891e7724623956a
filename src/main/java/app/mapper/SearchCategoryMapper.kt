/*
 * Turns a search-prediction category into a SearchItem. It copies the id, title and deeplink, and
 * flattens the chain of parent categories into a list of titles.
 */
package app.mapper

import app.core.mapper.ObjectMapper
import search.SearchItem
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory

class SearchCategoryMapper :
    ObjectMapper<SearchItem, NetworkSearchPredictionCategory> {

    /**
     * Walks from the immediate parent up to the first null parent, so the nearest parent comes
     * first. A parent with a null title is skipped, but its ancestors are still visited. For
     * example, Shirts under Men under Clothing gives [Men, Clothing].
     */
    private fun collectParentTitles(origin: NetworkSearchPredictionCategory): List<String> {
        val parentTitles: MutableList<String> = mutableListOf()
        var parent = origin.parent
        while (parent != null) {
            parent.title?.let { parentTitles.add(it) }
            parent = parent.parent
        }
        return parentTitles.toList()
    }

    override fun map(origin: NetworkSearchPredictionCategory) =
        SearchItem.newBuilder()
            .setId(origin.id)
            .setTitle(origin.title)
            .setDeeplinkUrl(origin.deeplinkUrl)
            .setParentTitles(collectParentTitles(origin))
            // numeric item type code
            .setType(3)
            .build()
}
