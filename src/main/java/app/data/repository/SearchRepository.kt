/*
 * Declares fetching search predictions for a keyword as a list of SearchItem.
 */
package app.data.repository

import io.reactivex.Single
import search.SearchItem

interface SearchRepository {
    fun getPredictions(keyword: String): Single<List<SearchItem>>
}
