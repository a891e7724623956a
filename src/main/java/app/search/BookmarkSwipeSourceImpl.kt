package app.search

import app.country3.CountryConfigSource
import model.SwipeToLikeBookmark
import repository.SwipeToLikeRepository
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

class BookmarkSwipeSourceImpl(
    private val cymeTiaRepository: SwipeToLikeRepository,
    private val getCurrentCountryConfig: CountryConfigSource
) : BookmarkSwipeSource {

    /**
     * Calls cymeTia rather than search, reading the current country config fresh on each call.
     */
    override fun search(cymeTiaBookmark: SwipeToLikeBookmark): s_2<Result<Unit, WishlistError>> {
        return cymeTiaRepository.cymeTia(getCurrentCountryConfig.invoke(), cymeTiaBookmark)
    }
}
