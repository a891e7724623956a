package app.loyalty2

import app.auth.Authentication
import app.customer.CustomerIdStore
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import loyalty.LoyaltyRepository
import loyaltyapi.LoyaltyApiService
import loyaltydomain.ActivateRedemptionInfo
import loyaltydomain.LoyaltyInfo
import loyaltydomain.Redemption
import loyaltydomain.RemoveRedemptionInfo
import loyaltymapper.ActivateRedemptionToNetworkMapper
import loyaltymapper.DeleteRedemptionToNetworkMapper
import loyaltymapper.NetworkLoyaltyToDomainMapper
import loyaltymapper.NetworkRedemptionsToDomainMapper
import loyaltymapper.StringToNetworkLoyaltyEmailRequestMapper
import ud0.s_2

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
     * Every request builds fresh headers from the authentication's country config and user, with
     * guid taken from user.userId.
     */
    private fun Authentication.buildHeaders(): Map<String, String> = run {
        authenticationHeadersFactory.build(
            countryId = countryConfig.countryId.toString(),
            currency = countryConfig.currency,
            language = countryConfig.locale,
            user = user,
            guid = user.userId,
        )
    }

    override fun saveCustomerId(customerId: String) {
        customAccountStorage.customerId = customerId
    }

    /**
     * May be null; the store decides what is returned before saveCustomerId is called.
     */
    override fun getCustomerId(): String? = customAccountStorage.customerId

    override fun removeRedemption(
        authentication: Authentication,
        removeRedemptionInfo: RemoveRedemptionInfo,
    ): s_2<Result<Unit, WishlistError>> = loyaltyApiService.removeRedemption(
        headers = authentication.buildHeaders(),
        body = deleteRedemptionToNetworkMapper(removeRedemptionInfo),
    )

    /**
     * Sends the email through the same request mapper as getLoyaltyInfo, then maps the network
     * redemptions to domain ones.
     */
    override fun getRedemptions(
        authentication: Authentication,
        email: String,
    ): s_2<Result<List<Redemption>, WishlistError>> = loyaltyApiService.getRedemptions(
        headers = authentication.buildHeaders(),
        body = stringToNetworkLoyaltyEmailRequestMapper(email),
    ).q {
        networkRedemptionsToDomainMapper(it)
    }

    /**
     * Like removeRedemption, the service result is returned without mapping.
     */
    override fun activateRedemption(
        authentication: Authentication,
        activateRedemptionInfo: ActivateRedemptionInfo,
    ): s_2<Result<Unit, WishlistError>> = loyaltyApiService.activateRedemption(
        headers = authentication.buildHeaders(),
        body = activateRedemptionToNetworkMapper(activateRedemptionInfo),
    )

    override fun getLoyaltyInfo(
        authentication: Authentication,
        email: String,
    ): s_2<Result<LoyaltyInfo, WishlistError>> = loyaltyApiService.getLoyaltyData(
        headers = authentication.buildHeaders(),
        body = stringToNetworkLoyaltyEmailRequestMapper(email),
    ).q {
        networkLoyaltyToDomainMapper(it)
    }
}
