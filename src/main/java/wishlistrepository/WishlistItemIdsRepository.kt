/*
 * Serves the wishlist as per-country id pairs, answering every read from local storage keyed by
 * the country code and never from the API. Additions and removals change local storage first and
 * then send the same ids to the API, with headers built from the user and country config. The
 * block handed to the failure helper reverses that local change. deleteWishlist instead fetches
 * the server's id list, clears the country's storage and stores that list. Each Single reports
 * Result<Unit, WishlistError>, with success values collapsed to Unit.
 */
package wishlistrepository

import app.auth.Authentication
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import app.rx.flatMapCompletable as flatMapCompletableOnFailure
import app.rx.flatMapCompletableWithValue
import io.reactivex.Observable
import io.reactivex.Single
import wishlist.domain.WishlistService
import wishlist.data.WishlistItemIdsRepository as WishlistItemIdsApiService
import app.wishlist.models.ObserveWishlistItemCountRequest
import app.wishlist.models.WishlistItemIds
import wishlist.local.WishlistItemIdsLocalStorage
import wishlist2.WishlistItemIdsListMapper as DomainToLocalWishlistItemIdsListMapper
import wishlist2.WishlistItemIdsMapper as DomainToLocalWishlistItemIdsMapper
import wishlist.local.model.LocalWishlistItemIds
import wishlist.mapping.WishlistItemIdsListMapper as NetworkToLocalWishlistItemIdsListMapper

/**
 * Three list mappers convert between the domain, local and network id shapes, and every mapping
 * into the local form takes the caller's country code.
 */
internal class WishlistItemIdsRepository(
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val wishlistItemIdsLocalStorage: WishlistItemIdsLocalStorage,
    private val wishlistItemIdsApiService: WishlistItemIdsApiService,
    private val domainToLocalWishlistItemIdsListMapper: DomainToLocalWishlistItemIdsListMapper,
    private val domainToLocalWishlistItemIdsMapper: DomainToLocalWishlistItemIdsMapper,
    private val localToDomainWishlistItemIdsListMapper: ObjectMapper<List<WishlistItemIds>, List<LocalWishlistItemIds>>,
    private val domainToNetworkWishlistItemIdsMapperList: ObjectMapper<List<NetworkWishlistItemIds>, List<WishlistItemIds>>,
    private val networkToLocalWishlistItemIdsListMapper: NetworkToLocalWishlistItemIdsListMapper
) : WishlistService {

    override fun createWishlist(
        authentication: Authentication
    ): Single<Result<Unit, WishlistError>> {
        // Only clears this country's stored ids and makes no API call; an error from clear
        // surfaces as an error of the Single, not as a Result.Failure.
        return wishlistItemIdsLocalStorage.clear(authentication.countryConfig.countryCode)
            .toSingle { successResult() }
    }

    override fun deleteWishlist(
        authentication: Authentication
    ): Single<Result<Unit, WishlistError>> {
        // The fetched id list is carried through both steps: clear runs before storeItems, so old
        // entries are dropped before the server list is written.
        return wishlistItemIdsApiService.getWishlistItemsIds(authentication.createHeaders())
            .flatMapCompletableWithValue {
                wishlistItemIdsLocalStorage.clear(authentication.countryConfig.countryCode)
            }
            .flatMapCompletableWithValue {
                wishlistItemIdsLocalStorage.storeItems(
                    networkToLocalWishlistItemIdsListMapper.map(
                        it,
                        authentication.countryConfig.countryCode
                    )
                )
            }
            .map { it.normalizeResult() }
    }

    override fun getWishlistItems(
        authentication: Authentication
    ): Observable<List<WishlistItemIds>> {
        // Each list the storage emits is mapped back to domain ids; this never calls the API.
        return wishlistItemIdsLocalStorage.observeItemIds(authentication.countryConfig.countryCode)
            .map {
                localToDomainWishlistItemIdsListMapper.map(it)
            }
    }

    override fun isInWishlist(
        authentication: Authentication,
        wishlistItemIds: WishlistItemIds
    ): Observable<Boolean> {
        // Answers from local storage only, so an item added a moment ago reads as present before
        // the server has answered.
        return wishlistItemIdsLocalStorage.isInWishlist(
            domainToLocalWishlistItemIdsMapper.toDomain(wishlistItemIds, authentication.countryConfig.countryCode)
        )
    }

    override fun addWishlistItems(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemIds>
    ): Single<Result<Unit, WishlistError>> {
        // Writing locally before calling the API lets local observers reflect the change without
        // waiting for the network; if storeItems fails, the Single errors and no request is sent.
        return wishlistItemIdsLocalStorage.storeItems(
            domainToLocalWishlistItemIdsListMapper.toDomainList(
                wishlistItemIdsList,
                authentication.countryConfig.countryCode
            )
        )
            .toSingleDefault(Unit)
            .flatMap { addToWishlistAndCache(authentication, wishlistItemIdsList, it) }
    }

    override fun observeWishlistItemCount(
        authentication: Authentication,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int> {
        // The request object goes to storage together with the country code; the count never comes
        // from the API.
        return wishlistItemIdsLocalStorage.observeCount(
            authentication.countryConfig.countryCode,
            observeWishlistItemCountRequest
        )
    }

    override fun deleteWishlistItems(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemIds>
    ): Single<Result<Unit, WishlistError>> {
        // Mirrors addWishlistItems: the ids are removed locally first, then the network call runs,
        // and its failure block stores the same ids back.
        return wishlistItemIdsLocalStorage.removeItems(
            domainToLocalWishlistItemIdsListMapper.toDomainList(
                wishlistItemIdsList,
                authentication.countryConfig.countryCode
            )
        )
            .toSingleDefault(Unit)
            .flatMap { removeFromWishlistAndCache(authentication, wishlistItemIdsList, it) }
    }

    private fun addToWishlistAndCache(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemIds>,
        unit: Unit
    ): Single<Result<Unit, WishlistError>> {
        // The whole list goes out in one request, mapped to network ids, which carry no country
        // code.
        return wishlistItemIdsApiService.addToWishlistList(
            authentication.createHeaders(),
            domainToNetworkWishlistItemIdsMapperList.map(wishlistItemIdsList)
        )
            .flatMapCompletableOnFailure {
                wishlistItemIdsLocalStorage.removeItems(
                    domainToLocalWishlistItemIdsListMapper.toDomainList(
                        wishlistItemIdsList,
                        authentication.countryConfig.countryCode
                    )
                )
            }
    }

    private fun removeFromWishlistAndCache(
        authentication: Authentication,
        wishlistItemIdsList: List<WishlistItemIds>,
        unit: Unit
    ): Single<Result<Unit, WishlistError>> {
        return wishlistItemIdsApiService.removeFromWishlistList(
            authentication.createHeaders(),
            domainToNetworkWishlistItemIdsMapperList.map(wishlistItemIdsList)
        )
            .flatMapCompletableOnFailure {
                // Stores the locally removed ids again, undoing the local delete.
                wishlistItemIdsLocalStorage.storeItems(
                    domainToLocalWishlistItemIdsListMapper.toDomainList(
                        wishlistItemIdsList,
                        authentication.countryConfig.countryCode
                    )
                )
            }
    }

    /**
     * Headers are built from the country id as a string, the country code, and the signed-in user
     * together with its id; WishlistRepository builds them the same way.
     */
    private fun Authentication.createHeaders(): Map<String, String> {
        return authenticationHeadersFactory.create(
            countryConfig.id.toString(),
            countryConfig.countryCode,
            userId = user.id,
            user = user
        )
    }

    private fun successResult() = Result.Success(Unit)

    // Replaces any success value with Unit; failures pass through unchanged.
    private fun Result<*, WishlistError>.normalizeResult(): Result<Unit, WishlistError> {
        return when (this) {
            is Result.Success -> successResult()
            is Result.Failure -> this
        }
    }

    private companion object
}
