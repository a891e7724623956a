/*
 * Turns a search-prediction value into a SearchItem for its category. The item gets the same type
 * code as SearchCategoryMapper.
 */
package app.mapper

import app.core.mapper.ObjectMapper
import search.SearchItem
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue

class SearchValueMapper :
    ObjectMapper<SearchItem, NetworkSearchPredictionValue> {

    /**
     * The id comes from categoryId, not from the value itself. The parent titles list always has
     * exactly one entry, parentCategoryTitle.
     */
    override fun map(origin: NetworkSearchPredictionValue) =
        SearchItem.newBuilder()
            .setId(origin.categoryId)
            .setTitle(origin.title)
            .setDeeplinkUrl(origin.deeplinkUrl)
            .setParentTitles(listOf(origin.parentCategoryTitle))
            // numeric item type code
            .setType(3)
            .build()
}
