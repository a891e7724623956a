package app.search

import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single as s_2

interface SearchResultSource {

    /**
     * Runs one search for the given type id; failures arrive as WishlistError.
     */
    fun search(searchTypeId: String): s_2<Result<Int, WishlistError>>
}
