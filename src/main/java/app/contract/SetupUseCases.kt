/*
 * Contract of Rx setup operations: four Completable actions, one of them taking a SearchItem, plus
 * a Single that emits a list of SearchItem results.
 */
package app.contract

import search.SearchItem
import io.reactivex.Completable
import io.reactivex.Single

interface SetupUseCases {
    fun getInitialSetup(): Completable
    fun runSearch(searchItem: SearchItem): Completable
    fun getLoadSetup(): Completable
    fun getSearchResults(): Single<List<SearchItem>>
    fun getRefreshSetup(): Completable
}
