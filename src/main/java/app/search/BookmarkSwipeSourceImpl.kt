/*
 * Implements BookmarkSwipeSource by saving the bookmark through CymeTiaRepository under the
 * current country config.
 */
package app.search

import app.country3.CountryConfigSource
import app.bookmark.CymeTiaBookmark
import app.cymetia.domain.CymeTiaRepository
import com.obvador.app.platform.domain.models.CountryConfig
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class BookmarkSwipeSourceImpl(
    private val cymeTiaRepository: CymeTiaRepository,
    private val getCurrentCountryConfig: CountryConfigSource
) : BookmarkSwipeSource {

    /**
     * Calls cymeTia rather than search, reading the current country config fresh on each call.
     */
    override fun search(cymeTiaBookmark: CymeTiaBookmark): Single<Result<Unit, WishlistError>> {
        // When the config source returns null, CountryConfig.empty() is passed to the repository
        // in its place.
        return cymeTiaRepository.saveCymeTiaBookmark(getCurrentCountryConfig.invoke() ?: CountryConfig.empty(), cymeTiaBookmark)
    }
}
