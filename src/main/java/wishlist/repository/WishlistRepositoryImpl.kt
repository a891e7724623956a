/*
 * Keeps a local wishlist store in step with a remote wishlist service, and exposes both through
 * BillingApi operations. Write operations change local storage first and only then subscribe to
 * the remote call, so the returned Single carries the remote result. Fetch operations load the
 * remote ids, replace the local store with them, then look up item details by those ids. When the
 * remote id fetch fails, fetchProducts falls back to the ids stored locally. Every remote call
 * builds auth headers from the Authentication it is given at call time.
 */
package wishlist.repository

import app.auth.Authentication
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import app.billing.BillingApi
import app.product.models.RoomWishlistItem
import app.product2.ProductMapper
import authheaders.AuthenticationHeadersFactory
import app.wishlist.local.WishlistLocalStorage
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.wishlist.model.WishlistItem
import wishlist.data2.WishlistDataSource
import wishlist.datasource.WishlistItemIdsCreator
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.mapping2.WishlistPoqResultMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class WishlistRepositoryImpl(
    private val localStorage: WishlistLocalStorage,
    private val apiService: WishlistDataSource,
    private val listingIdsMapper: ListObjectMapper<List<String>, List<NetworkWishlistItemIds>>,
    private val wishlistIdsMapper: ObjectMapper<Map<String, String>, List<String>>,
    private val poqResultMapper: ObjectMapper<Result<List<WishlistItem>, WishlistError>, Result<List<NetworkWishlistItem>, WishlistError>>,
    private val authHeadersFactory: AuthenticationHeadersFactory,
    private val itemIdsFactory: WishlistItemIdsCreator,
    private val roomItemFactory: ProductMapper,
    private val networkToRoomIdsMapper: ListObjectMapper<List<RoomWishlistItem>, List<NetworkWishlistItemIds>>,
    private val roomToNetworkIdsMapper: ListObjectMapper<List<NetworkWishlistItemIds>, List<RoomWishlistItem>>,
    private val resultItemMapper: WishlistPoqResultMapper,
    private val productIdsMapper: ListObjectMapper<List<String>, List<NetworkWishlistItemIds>>,
    private val useNewProductList: Boolean
) : BillingApi {

    /**
     * Clears every locally stored item; no remote call is made, and a storage error surfaces as an
     * error on the Single rather than as a Result.Failure.
     */
    override fun connect(): Single<Result<Unit, WishlistError>> {
        return localStorage.deleteAllWishlistItems()
                .andThen(Single.just(Result.Success(Unit)))
    }

    /**
     * Removes the pair from the wishlist: local delete first, then the remote delete by listingId
     * only.
     */
    override fun purchase(
        authentication: Authentication,
        productId: String,
        listingId: String
    ): Single<Result<Unit, WishlistError>> {
        // If the local delete fails, the remote Single is never subscribed, so the server keeps
        // the item.
        return localStorage.deleteWishlistItem(roomItemFactory.createProductPair(productId, listingId))
                .andThen(apiService.deleteWishlistItem(authentication.buildAuthHeaders(), listingId))
    }

    /**
     * Adds the pair back: local insert first, then the remote add with ids built from both values.
     */
    override fun cancelPurchase(
        authentication: Authentication,
        productId: String,
        listingId: String
    ): Single<Result<Unit, WishlistError>> {
        return localStorage.addWishlistItem(roomItemFactory.createProductPair(productId, listingId))
                .andThen(apiService.addWishlistItem(authentication.buildAuthHeaders(), itemIdsFactory.createItemIds(productId, listingId)))
    }

    /**
     * Each list emitted for the listing becomes true when it holds at least one stored item.
     */
    override fun isOwned(listingId: String): Observable<Boolean> {
        return localStorage.retrieveWishlistItemsByListingId(listingId)
            .map { it.isNotEmpty() }
    }

    /**
     * On success the local store is replaced with the remote ids; on failure the error is passed
     * on and local data is left untouched.
     */
    override fun fetchPurchases(
        authentication: Authentication
    ): Single<Result<Unit, WishlistError>> {
        return apiService.getWishlist(authentication.buildAuthHeaders())
            .flatMap { poqResult -> processSyncResult(poqResult) }
    }

    /**
     * Clears local storage, then deletes the whole remote wishlist; the remote result is what
     * callers see.
     */
    override fun refreshPurchases(authentication: Authentication): Single<Result<Unit, WishlistError>> {
        return localStorage.deleteAllWishlistItems()
            .andThen(apiService.deleteWishlist(authentication.buildAuthHeaders()))
    }

    /**
     * Passes through the stored item count.
     */
    override fun getBillingResponseCode(): Observable<Int> {
        return localStorage.retrieveWishlistItemsCount()
    }

    /**
     * Resolves the wishlist to full items, using local ids when the remote id fetch fails.
     */
    override fun fetchProducts(
        authentication: Authentication
    ): Single<Result<List<WishlistItem>, WishlistError>> {
        return apiService.getWishlist(authentication.buildAuthHeaders())
            .flatMap { poqResult -> handleWishlistResult(poqResult, authentication) }
    }

    private fun processSyncResult(
        poqResult: Result<NetworkWishlistIds, WishlistError>
    ): Single<Result<Unit, WishlistError>> {
        // Only the error is forwarded on failure; nothing is written locally.
        return when (poqResult) {
            is Result.Success -> saveWishlistItems2(poqResult)
            is Result.Failure -> Single.just(Result.Failure(poqResult.error))
        }
    }

    private fun saveWishlistItems2(
        poqResult: Result.Success<NetworkWishlistIds>
    ): Single<Result<Unit, WishlistError>> {
        // The insert result is dropped; completion alone yields Success(Unit).
        return deleteWishlistItems(poqResult.value.items)
                .andThen(Single.just(Result.Success(Unit)))
    }

    // Replaces the whole local wishlist with the given remote item ids.
    private fun deleteWishlistItems(itemIds: List<NetworkWishlistItemIds>): Completable {
        return localStorage.deleteAllWishlistItems()
            .andThen(localStorage.insertWishlistItems(networkToRoomIdsMapper.map(itemIds)))
    }

    /**
     * Null or empty ids give Success(emptyList) with no network call.
     */
    private fun getWishlistItemsOrEmpty(
        authentication: Authentication,
        networkWishlistItemIds: List<NetworkWishlistItemIds>?
    ): Single<Result<List<WishlistItem>, WishlistError>> {
        return if (networkWishlistItemIds == null || networkWishlistItemIds.isEmpty()) {
            Single.just(emptyPoqResult())
        } else {
            fetchWishlistItemsByIds(
                authentication,
                networkWishlistItemIds
            )
        }
    }

    private fun emptyPoqResult(): Result<List<WishlistItem>, WishlistError> {
        return Result.Success(emptyList())
    }

    /**
     * Picks the lookup endpoint from useNewProductList.
     */
    private fun fetchWishlistItemsByIds(
        authentication: Authentication,
        networkWishlistItemIds: List<NetworkWishlistItemIds>
    ): Single<Result<List<WishlistItem>, WishlistError>> =

        if (useNewProductList) {
            // Ids are turned into product ids and deduplicated, so two listings of one product
            // send that product id once.
            apiService.getWishlistItemsV2(
                authentication.buildAuthHeaders(),
                productIdsMapper.map(networkWishlistItemIds).distinct()
            )
                .map {
                    // The mapper gets the response together with the full, undeduplicated id list.
                    resultItemMapper.mapPoqResult(
                        it,
                        networkWishlistItemIds ?: emptyList()
                    )
                }
        } else {
            // The older path sends the app id and a map built from the listing ids.
            apiService
                .getWishlistItemsByIds(
                    authentication.buildAuthHeaders(),
                    authentication.countryConfig.appId,
                    wishlistIdsMapper.map(listingIdsMapper.map(networkWishlistItemIds))
                )
                .map { poqResultMapper.map(it) }
        }

    // The factory's third parameter is left at its default value.
    private fun Authentication.buildAuthHeaders(): Map<String, String> =
        authHeadersFactory.create(
            countryConfig.appId.toString(),
            countryConfig.countryCode,
            userId = user.userId,
            user = user
        )

    /**
     * The remote error is discarded on failure; the caller gets whatever the local fallback lookup
     * returns.
     */
    private fun handleWishlistResult(
        poqResult: Result<NetworkWishlistIds, WishlistError>,
        authentication: Authentication
    ): Single<Result<List<WishlistItem>, WishlistError>> {
        return when (poqResult) {
            is Result.Success -> saveAndLoadWishlist(poqResult, authentication)
            is Result.Failure -> loadLocalWishlist(authentication)
        }
    }

    /**
     * Reads all stored items, converts them back to network ids and looks up their details.
     */
    private fun loadLocalWishlist(authentication: Authentication): Single<Result<List<WishlistItem>, WishlistError>> {
        return localStorage.retrieveAllWishlistItems()
                .flatMap {
                    getWishlistItemsOrEmpty(
                        authentication,
                        roomToNetworkIdsMapper.map(it)
                    )
                }
    }

    /**
     * Details are fetched from the remote ids directly, not re-read from storage, and only after
     * the local replace completes; if the replace fails, no lookup happens.
     */
    private fun saveAndLoadWishlist(
        poqResult: Result.Success<NetworkWishlistIds>,
        authentication: Authentication
    ): Single<Result<List<WishlistItem>, WishlistError>> {
        return deleteWishlistItems(poqResult.value.items)
            .andThen(
                getWishlistItemsOrEmpty(
                    authentication,
                    poqResult.value.items
                )
            )
    }

    companion object {
        /**
         * The API version of these calls; the app's headers factory takes none, so it isn't sent.
         */
        private const val GRAPHQL_VERSION = "v2"
    }
}
