/*
 * Checks the stored search history against a five-item limit and asks the repository to refresh it
 * only when the limit is exceeded.
 */
package search.prediction

import api.SearchHistoryApi
import io.reactivex.Completable
import javax.inject.Inject
import search.SearchItem

class RetrieveHistoryPredictionsUseCase
@Inject constructor(private val searchRepository: SearchHistoryApi) {

    companion object {
        /**
         * Strict limit: six entries trigger a refresh, five do not.
         */
        private const val MAX_ITEMS = 5
    }

    // Calls refreshHistory only when the stored history holds more than MAX_ITEMS entries.
    fun retrieveHistory(): Completable =
        searchRepository.observeHistory()
            .flatMapCompletable {
                if (it.exceedsLimit()) {
                    searchRepository.refreshHistory()
                } else {
                    Completable.complete()
                }
            }

    private fun List<SearchItem>.exceedsLimit(): Boolean = size > MAX_ITEMS
}
