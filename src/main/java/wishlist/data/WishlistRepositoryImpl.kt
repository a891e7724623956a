/*
 * Fetches wishlist pages from WishlistApi, maps each NetworkWishlist to a PaginationWishlist, and
 * wraps the stream in a Result through the injected ResultWrapper. It also sends the wishlist
 * deletion request.
 */
package wishlist.data

import app.core.mapper.ObjectMapper
import app.data.repository.ResultWrapper
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.domain.WishlistDomainItem
import app.wishlist.domain.WishlistDomainMapped
import app.wishlist3.PaginationWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class WishlistRepositoryImpl(
    private val api: WishlistApi,
    private val poqResultMapper: ResultWrapper<WishlistError>,
    private val networkToPaginationWishlistMapper: ObjectMapper<PaginationWishlist, NetworkWishlist>
) : WishlistRepository {

    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: WishlistDomainItem?
    ): Single<Result<PaginationWishlist, WishlistError>> {
        // The first page is requested with headers only and ignores parameters. Mapping runs
        // inside the Single before wrapping, so an exception thrown by the mapper reaches the
        // wrapper as a stream error.
        return poqResultMapper.wrapSingle(
            api.getWishlist(headers)
                .map { networkToPaginationWishlistMapper.map(it) }
        )
    }

    override fun getPageByUrl(
        headers: Map<String, String>,
        pageUrl: String
    ): Single<Result<PaginationWishlist, WishlistError>> {
        // Later pages are fetched by the URL string the caller passes and are mapped the same way
        // as the first page. Neither page call sets a scheduler here.
        return poqResultMapper.wrapSingle(api.getWishlistPage(headers, pageUrl).map {
            networkToPaginationWishlistMapper.map(it)
        })

    }

    override fun deleteWishlist(
        headers: Map<String, String>,
        deleteWishlistRequest: WishlistDomainMapped
    ): Single<Result<Unit, WishlistError>> {
        // Only the headers reach the API. The Completable becomes a Result<Unit> and is subscribed
        // on Schedulers.io().
        return poqResultMapper.wrapCompletable(api.deleteWishlist(headers)).subscribeOn(Schedulers.io())
    }


}
