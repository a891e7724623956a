/*
 * Serves bookmark data from a local bookmark store and wraps each outcome in a success Result.
 * Loading asks the store for a count by country code and search type id. Saving first maps the
 * country config and domain bookmark to the store's form, then emits success once the store
 * completes. Store failures pass through as Rx errors, never as a WishlistError.
 */
package app.cymetia.data

import app.country.mapping.CountryConfigMapper
import app.bookmark.CymeTiaBookmark
import app.cymetia.domain.CymeTiaRepository
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.bookmark.BookmarkStore
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single

class CymeTiaRepositoryImpl(
    private val cymeTiaLocalStorage: BookmarkStore,
    private val domainToLocalCymeTiaBookmarkMapper: CountryConfigMapper
): CymeTiaRepository {

    /**
     * Emits a single count from the store, not the ids themselves.
     */
    override fun loadCymeTiaIds(
        countryConfig: CountryConfig,
        searchTypeId: String
    ): Single<Result<Int, WishlistError>> {
        // Wraps the stored count in a success result.
        return cymeTiaLocalStorage.loadCount(countryConfig.countryCode, searchTypeId)
            .map { Result.Success(it) }
    }

    override fun saveCymeTiaBookmark(
        countryConfig: CountryConfig,
        cymeTiaBookmark: CymeTiaBookmark
    ): Single<Result<Unit, WishlistError>> {
        // Emits a success result once the bookmark has been stored.
        return cymeTiaLocalStorage.saveBookmark(
            bookmark = domainToLocalCymeTiaBookmarkMapper.map(countryConfig, cymeTiaBookmark)
        ).toSingle { Result.Success(Unit) }
    }

}
