/*
 * Implements the loyalty repository as a thin layer over the loyalty API service. Each network
 * method builds auth headers from the given Authentication and maps its domain input (or the
 * email) to a network request. It then calls the service. The two read methods map the emitted
 * value back to domain types, while remove and activate return the service's Single unchanged. The
 * customer id is only written to and read from CustomerIdStore, with no network call.
 */
package app.loyalty2

import app.auth.Authentication
import app.customer.CustomerIdStore
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import loyalty.LoyaltyRepository
import app.loyalty.LoyaltyRepository as LoyaltyApiService
import loyaltydomain.ActivateRedemptionInfo
import loyaltydomain.LoyaltyInfo
import app.redemption.Redemption
import loyaltydomain.RemoveRedemptionInfo
import loyaltymapper.ActivateRedemptionToNetworkMapper
import loyaltymapper.DeleteRedemptionToNetworkMapper
import loyaltymapper.NetworkLoyaltyToDomainMapper
import loyaltymapper.NetworkRedemptionsToDomainMapper
import loyaltymapper.StringToNetworkLoyaltyEmailRequestMapper
import io.reactivex.Single

internal class LoyaltyRepositoryImpl(
    private val loyaltyApiService: LoyaltyApiService,
    private val customAccountStorage: CustomerIdStore,
    private val networkLoyaltyToDomainMapper: NetworkLoyaltyToDomainMapper,
    private val networkRedemptionsToDomainMapper: NetworkRedemptionsToDomainMapper,
    private val activateRedemptionToNetworkMapper: ActivateRedemptionToNetworkMapper,
    private val deleteRedemptionToNetworkMapper: DeleteRedemptionToNetworkMapper,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val stringToNetworkLoyaltyEmailRequestMapper: StringToNetworkLoyaltyEmailRequestMapper,
) : LoyaltyRepository {
    /**
     * Headers are built again on every request. run makes the Authentication the receiver, so
     * countryConfig and user resolve on it; the country id is turned into a String before it
     * reaches the factory.
     */
    private fun Authentication.buildHeaders(): Map<String, String> = run {
        authenticationHeadersFactory.create(
            countryId = countryConfig.id.toString(),
            countryCode = countryConfig.code,
            user = user,
            userId = user.userId,
        )
    }

    /**
     * The id is kept only in the store, and each call overwrites any earlier value.
     */
    override fun saveCustomerId(customerId: String) {
        customAccountStorage.customerId = customerId
    }

    /**
     * Returns whatever the store currently holds, which is nullable, so callers must handle a
     * missing id.
     */
    override fun getCustomerId(): String? = customAccountStorage.customerId

    /**
     * The service's Single is returned as it is: success carries Unit and failures carry
     * WishlistError, with no mapping.
     */
    override fun removeRedemption(
        authentication: Authentication,
        removeRedemptionInfo: RemoveRedemptionInfo,
    ): Single<Result<Unit, WishlistError>> = loyaltyApiService.removeRedemption(
        headersMap = authentication.buildHeaders(),
        request = deleteRedemptionToNetworkMapper(removeRedemptionInfo),
    )

    /**
     * The plain email string is wrapped into a network request object before the call. Headers and
     * request are both built when this method runs, not when the Single is subscribed.
     */
    override fun getRedemptions(
        authentication: Authentication,
        email: String,
    ): Single<Result<List<Redemption>, WishlistError>> = loyaltyApiService.getRedemptions(
        headersMap = authentication.buildHeaders(),
        email = stringToNetworkLoyaltyEmailRequestMapper(email),
    ).map {
        // The mapper receives the single emitted value, and its output must be the domain Result
        // declared above, so any change to its signature breaks this method.
        networkRedemptionsToDomainMapper(it)
    }

    /**
     * Same shape as removeRedemption: domain info is mapped to a network request, and the service
     * result is passed through unchanged.
     */
    override fun activateRedemption(
        authentication: Authentication,
        activateRedemptionInfo: ActivateRedemptionInfo,
    ): Single<Result<Unit, WishlistError>> = loyaltyApiService.activateRedemption(
        headersMap = authentication.buildHeaders(),
        request = activateRedemptionToNetworkMapper(activateRedemptionInfo),
    )

    /**
     * Uses the same email request mapper as getRedemptions, but calls getLoyaltyData.
     */
    override fun getLoyaltyInfo(
        authentication: Authentication,
        email: String,
    ): Single<Result<LoyaltyInfo, WishlistError>> = loyaltyApiService.getLoyaltyData(
        headersMap = authentication.buildHeaders(),
        email = stringToNetworkLoyaltyEmailRequestMapper(email),
    ).map {
        // Converts the emitted network value into the Result of LoyaltyInfo that this method
        // returns.
        networkLoyaltyToDomainMapper(it)
    }
}
