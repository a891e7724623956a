package app.search

import app.country3.CountryConfigSource
import repository.SwipeToLikeRepository
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

class SearchResultSourceImpl(
    private val cymeTiaRepository: SwipeToLikeRepository,
    private val getCurrentCountryConfig: CountryConfigSource
) : SearchResultSource {

    /**
     * Country config is read on every call, so a country change applies to the next search.
     */
    override fun search(searchTypeId: String): s_2<Result<Int, WishlistError>> {
        return cymeTiaRepository.search(getCurrentCountryConfig.invoke(), searchTypeId)
    }
}
