/*
 * Turns a stored RoomSearchItem back into a SearchItem through the SearchItem builder. It copies
 * keyword, category, parent category fields and type. The stored dateAdded is not passed on, so
 * the time a search was saved does not survive the round trip.
 */
package mapper.category

import app.search.history.RoomSearchItem
import javax.inject.Inject
import app.core.mapper.ObjectMapper
import search.SearchItem

class DtoToModelMapper @Inject constructor() :
    ObjectMapper<SearchItem, RoomSearchItem> {

    override fun map(origin: RoomSearchItem): SearchItem {
        val searchItem = SearchItem.builder()
            .keyword(origin.keyword)
            .categoryId(origin.categoryId)
            .category(origin.category)
            .parentCategoryId(origin.parentCategoryId)
            .parentCategoryTitleList(origin.parentCategoryTitleList)
            .type(origin.type).build()
        return searchItem
    }
}
