/*
 * Maps a search item with the history prediction mapper, adds it to the history, and then runs the
 * history size check, which refreshes the history once it holds more than five entries.
 */
package search.prediction

import api.SearchHistoryApi
import io.reactivex.Completable
import javax.inject.Inject
import search.SearchItem

class SaveSearchItemUseCase
@Inject constructor(private val removeOldestHistoryPredictionUseCase: RetrieveHistoryPredictionsUseCase,
                    private val searchRepository: SearchHistoryApi,
                    private val historyPredictionMapper: HistoryPredictionMapper) {

    // The size check waits for the add to complete, so it counts the new item; if adding fails,
    // the error is returned and no check runs.
    fun saveSearchItem(searchItem: SearchItem): Completable =
        searchRepository.addSearchItem(historyPredictionMapper.map(searchItem))
                .andThen(removeOldestHistoryPredictionUseCase.retrieveHistory())
}
