/*
 * Exposes a paged wishlist as two streams from one paging setup, and forwards wishlist deletion to
 * the API with authentication headers. The paging provider receives a factory that builds a
 * paginated data source from the current headers and the request, and each page item it loads is
 * mapped into a domain item. Alongside, the provider's subject of paging sources is switched to
 * the latest source's results, which are mapped into domain pagination data.
 */
package wishlistrepository

import androidx.paging.PagingData
import androidx.paging.map
import app.auth.Authentication
import authheaders.AuthenticationHeadersFactory
import app.core.mapper.ObjectMapper
import pagination.data.PaginatedDataSource
import pagination.data.PaginatedSourceFactory
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import wishlist.domain.WishlistOperations
import wishlist.data.PagingSourceProvider
import wishlist.data.WishlistRepository as WishlistApiService
import wishlist.domain.DomainPagination
import wishlist.domain.DomainWishlistItem
import app.wishlist.domain.WishlistDomainItem
import app.wishlist.domain.WishlistDomainMapped
import app.wishlist.models.WishlistDomain as WishlistPagingData
import app.wishlist3.PaginationWishlist
import app.wishlist3.PaginationWishlistItem

internal class WishlistRepository(
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val basePagingSourceFactory: PaginatedSourceFactory<PaginationWishlistItem, PaginationWishlist, WishlistDomainItem>,
    private val paginationToDomainWishlistItemMapper: ObjectMapper<DomainWishlistItem, PaginationWishlistItem>,
    private val paginationToDomainWishlistDataMapper: ObjectMapper<DomainPagination, PaginationWishlist>,
    private val wishlistPagingSourceFactory: PagingSourceProvider,
    private val wishlistApiService: WishlistApiService
) : WishlistOperations {
    override fun observeWishlist(
        authentication: Authentication,
        getWishlistRequest: WishlistDomainItem
    ): WishlistPagingData {
        // A source is built only when the provider invokes this lambda, and headers are computed
        // at each call rather than once here.
        val factory = { buildPagingSource(authentication, getWishlistRequest) }
        val cachedPagingData = wishlistPagingSourceFactory.createPagingData(factory)
            .map(::mapPagingData)
        // switchMap stops following an earlier source's results as soon as the subject emits a
        // newer source, so pagination data follows the current source.
        val paginationData = wishlistPagingSourceFactory.getPagingSourceSubject()
            .switchMap(::getPagingSourceData)
            .map(paginationToDomainWishlistDataMapper::map)

        return WishlistPagingData(
            items = cachedPagingData,
            pagination = paginationData
        )
    }

    override fun deleteWishlist(
        authentication: Authentication,
        deleteWishlistRequest: WishlistDomainMapped
    ): Single<Result<Unit, WishlistError>> {
        // The API's Result is returned unchanged, and no local storage is touched.
        return wishlistApiService.deleteWishlist(
            authentication.createHeaders(),
            deleteWishlistRequest
        )
    }

    private fun buildPagingSource(
        authentication: Authentication,
        getWishlistRequest: WishlistDomainItem
    ): PaginatedDataSource<PaginationWishlistItem, PaginationWishlist> {
        return basePagingSourceFactory.createSource(authentication.createHeaders(), getWishlistRequest)
    }

    private fun mapPagingData(
        cachedPagingData: PagingData<PaginationWishlistItem>
    ): PagingData<DomainWishlistItem> {
        // PagingData.map converts each item as pages flow through and leaves the paging structure
        // itself unchanged.
        return cachedPagingData.map(paginationToDomainWishlistItemMapper::map)
    }

    private fun getPagingSourceData(
        pageable: PaginatedDataSource<PaginationWishlistItem, PaginationWishlist>
    ) = pageable.getResults()

    private fun Authentication.createHeaders(): Map<String, String> {
        return authenticationHeadersFactory.create(
            countryConfig.id.toString(),
            countryConfig.countryCode,
            userId = user.id,
            user = user
        )
    }

    private companion object
}
