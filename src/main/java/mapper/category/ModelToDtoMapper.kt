package mapper.category

import app.search.history.RoomSearchItem
import javax.inject.Inject
import app.core.mapper.ObjectMapper
import search.SearchItem

class ModelToDtoMapper @Inject constructor() :
    ObjectMapper<RoomSearchItem, SearchItem> {

    /**
     * A null keyword or categoryId becomes an empty string. dateAdded is the time of mapping, so
     * mapping one item twice gives different times.
     */
    override fun map(origin: SearchItem): RoomSearchItem = RoomSearchItem(
        keyword = origin.keyword ?: "",
        categoryId = origin.categoryId ?: "",
        category = origin.category,
        parentCategoryId = origin.parentCategoryId,
        parentCategoryTitleList = origin.parentCategoryTitleList,
        type = origin.type,
        dateAdded = System.currentTimeMillis()
    )
}
