/*
 * Keeps the search history. Suggestions arrive as a RepositoryResult stream and the history as a
 * Single list, while every change is a Completable that carries no data, only completion or error.
 */
package api

import app.models.RepositoryResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import search.SearchItem

interface SearchHistoryApi {
    fun getSuggestions(keyword: String): Observable<RepositoryResult<List<SearchItem>>>
    fun refreshHistory(): Completable
    fun observeHistory(): Single<List<SearchItem>>
    fun addSearchItem(searchItem: SearchItem): Completable
    fun removeAll(): Completable
    fun removeKeyword(keyword: String): Completable
    fun clearHistory(): Completable
}
