/*
 * Removes a keyword from the search history, then runs the history size check, which refreshes the
 * history when it holds more than five entries.
 */
package search.prediction

import api.SearchHistoryApi
import io.reactivex.Completable
import javax.inject.Inject

class KeywordSearchUseCase
@Inject constructor(
    private val removeOldestHistoryPredictionUseCase: RetrieveHistoryPredictionsUseCase,
    private val searchRepository: SearchHistoryApi
) {

    // andThen starts the size check only after the removal completes; if the removal fails, its
    // error is returned and no check runs.
    fun searchByKeyword(keyword: String): Completable =
        searchRepository.removeKeyword(keyword)
            .andThen(removeOldestHistoryPredictionUseCase.retrieveHistory())
}
