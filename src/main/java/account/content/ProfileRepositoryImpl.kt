/*
 * Implements the profile repository over a network source, keeping no state, so calls can run in
 * any order. Each call first turns the Authentication into a header map through the headers
 * factory. A fetch then requests the network profile and maps the whole Result into a domain
 * Result. A save maps the domain Profile to its network form and sends it as an update.
 */
package account.content

import account.ProfileSource
import app.auth.Authentication
import authheaders.AuthenticationHeadersFactory
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import app.core.mapper.ObjectMapper
import accountdata.Profile
import app.bag.repository.ProfileRepository
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

public class ProfileRepositoryImpl(
    private val profileApiService: ProfileSource,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val networkToDomainProfilePoqResultMapper: ObjectMapper<Result<Profile, WishlistError>, Result<NetworkProfile, WishlistError>>,
    private val domainToNetworkProfileMapper: ObjectMapper<NetworkProfile, Profile>
) : ProfileRepository {

    public override fun fetchCurrentProfile(authentication: Authentication): Single<Result<Profile, WishlistError>> {
        val headers = buildHeaders(authentication)
        // The mapper runs inside the Single once a response is emitted, and it receives the whole
        // Result, error variants included.
        return profileApiService.getProfile(headers).map(networkToDomainProfilePoqResultMapper::map)
    }

    public override fun saveProfile(authentication: Authentication, profile: Profile): Single<Result<Unit, WishlistError>> {
        val headers = buildHeaders(authentication)
        // This mapping runs as soon as saveProfile is called, before anything subscribes to the
        // returned Single.
        val networkProfile = domainToNetworkProfileMapper.map(profile)
        // The update's Result is returned as the source gives it, with no mapper applied.
        return profileApiService.updateProfile(headers, networkProfile)
    }

    private fun buildHeaders(authentication: Authentication): Map<String, String> {
        return authenticationHeadersFactory.create(
            countryId = authentication.countryConfig.id.toString(),
            countryCode = authentication.countryConfig.code,
            userId = authentication.user.userId,
            user = authentication.user
        )
    }
}
