/*
 * Copies a LoginResponse back onto a network profile, the reverse of NetworkProfileMapper, and
 * converts the cookies with the cookie mapper's toNetwork.
 */
package app.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import network2.NetworkProfileFactory
import auth.LoginResponse
import app.core.mapper.ObjectMapper
import javax.inject.Inject

class ProfileDomainMapper @Inject constructor(
    private val networkProfileFactory: NetworkProfileFactory,
    private val networkToDomainCookieMapper: CookieNetworkMapper
) : ObjectMapper<NetworkProfile, LoginResponse> {

    /**
     * The fields are written onto the object returned by the factory's networkProfile property,
     * and that same object is returned; the promotion and bag-merge flags have different names on
     * the two types.
     */
    override fun map(profile: LoginResponse) = networkProfileFactory.networkProfile.apply {
        firstName = profile.firstName
        lastName = profile.lastName
        email = profile.email
        username = profile.username
        phone = profile.phone
        encryptedPassword = profile.encryptedPassword
        accessToken = profile.accessToken
        refreshToken = profile.refreshToken
        loyaltyCardNumber = profile.loyaltyCardNumber
        expressCheckout = profile.expressCheckout
        isPromotion = profile.promotion
        storeId = profile.storeId
        employeeId = profile.employeeId
        isBagMerged = profile.bagMerged
        isBagMergedMessage = profile.bagMergedMessage
        cookies = networkToDomainCookieMapper.toNetwork(profile.cookies)
    }
}
