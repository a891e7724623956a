/*
 * Combines search-history storage with network suggestions. History reads and writes go to the
 * injected SetupUseCases, which returns them as Completables or a Single. Keyword suggestions come
 * from the search API through RepositoryNetwork.executeSingle. Only getSuggestions gets the
 * scheduling and error wrapping of executeSingle; the storage calls are returned exactly as the
 * storage builds them.
 */
package app.repository

import api.SearchHistoryApi
import app.contract.SetupUseCases
import app.data.repository.SearchRepository as SearchApiRepository
import app.models.RepositoryResult
import search.SearchItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SearchRepository @Inject constructor(
    private val searchApiService: SearchApiRepository,
    private val repositoryNetwork: RepositoryNetwork,
    private val searchItemStorage: SetupUseCases
) : SearchHistoryApi {

    override fun clearHistory(): Completable {
        return searchItemStorage.getInitialSetup()
    }

    override fun addSearchItem(searchItem: SearchItem): Completable {
        return searchItemStorage.runSearch(searchItem)
    }

    override fun removeAll(): Completable {
        return searchItemStorage.getRefreshSetup()
    }

    override fun removeKeyword(keyword: String): Completable {
        // Builds a SearchItem that holds only the keyword and passes it to runSearch, the same
        // storage call that addSearchItem uses.
        return searchItemStorage.runSearch(SearchItem.builder().keyword(keyword).build())
    }

    override fun getSuggestions(keyword: String): Observable<RepositoryResult<List<SearchItem>>> {
        val single = searchApiService.getPredictions(keyword)
        return repositoryNetwork.executeSingle(single)
    }

    override fun observeHistory(): Single<List<SearchItem>> {
        return searchItemStorage.getSearchResults()
    }

    override fun refreshHistory(): Completable {
        return searchItemStorage.getLoadSetup()
    }
}
