package search.prediction

import app.core.mapper.ObjectMapper
import javax.inject.Inject
import search.SearchItem

/**
 * Turns a chosen prediction into the history entry stored for it: the same category, keyword and
 * parents, typed as history.
 */
class HistoryPredictionMapper @Inject constructor() : ObjectMapper<SearchItem, SearchItem> {

    override fun map(origin: SearchItem): SearchItem = origin.copy(type = HISTORY_TYPE)

    companion object {
        // The type RoomSearchRepository.getInitialSetup (clearHistory) removes.
        const val HISTORY_TYPE = 1
    }
}
