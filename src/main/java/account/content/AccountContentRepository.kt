/*
 * Fetches account content for an authentication and turns it into domain items. It builds headers
 * from the country config and user, requests the content with the country's app id, filters the
 * entries by the user's login state, and then maps the network result to a list of domain content.
 * Errors travel as Result values through both map steps rather than as stream errors.
 */
package account.content

import account.AccountContentSource
import app.auth.Authentication
import app.bag.repository.AddressRepository
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import authheaders.AuthenticationHeadersFactory
import domain.AccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import io.reactivex.Single

/**
 * [AddressRepository] implementation.
 */
class AccountContentRepository(
    private val accountContentApiService: AccountContentSource,
    private val networkToDomainMapper: ObjectMapper<Result<List<AccountContent>, WishlistError>, Result<NetworkAccountContentWrapper, WishlistError>>,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val accountContentFilter: AccountContentFilter
) : AddressRepository {

    /**
     * Headers carry the country id as a string, the country code and the user; no userId argument
     * is given, so the factory's default for it applies.
     */
    private fun buildHeaders(authentication: Authentication): Map<String, String> =
        authenticationHeadersFactory.create(
            authentication.countryConfig.id.toString(),
            authentication.countryConfig.code,
            user = authentication.user
        )

    override fun fetchAddresses(authentication: Authentication): Single<Result<List<AccountContent>, WishlistError>> =
        accountContentApiService
            .getAccountContent(buildHeaders(authentication), authentication.countryConfig.appId)
            .map { accountContentFilter.filter(it, authentication.user) }
            .map { networkToDomainMapper.map(it) }
}
