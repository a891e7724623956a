/*
 * Looks up a search type id and answers with a Result of Int or WishlistError.
 */
package app.search

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface SearchResultSource {

    fun search(searchTypeId: String): Single<Result<Int, WishlistError>>
}
