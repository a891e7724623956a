/*
 * Builds a LoginResponse from a network profile by copying its fields straight across. Cookies go
 * to the cookie mapper and the custom value to the list mapper. ProfileDomainMapper performs the
 * reverse copy.
 */
package app.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import auth.LoginResponse
import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import java.io.Serializable
import javax.inject.Inject

class NetworkProfileMapper @Inject constructor(
    private val customMapper: ObjectListMapper<Serializable, NetworkProfile>,
    private val networkToDomainCookieMapper: CookieNetworkMapper
) : ObjectMapper<LoginResponse, NetworkProfile> {

    /**
     * Arguments are positional, so their order must follow the parameter order of
     * LoginResponse.create; the custom mapper receives the whole profile, not one field.
     */
    override fun map(networkProfile: NetworkProfile) =
        LoginResponse.create(
            networkProfile.firstName,
            networkProfile.lastName,
            networkProfile.email,
            networkProfile.username,
            networkProfile.phone,
            networkProfile.encryptedPassword,
            networkProfile.accessToken,
            networkProfile.refreshToken,
            networkProfile.loyaltyCardNumber,
            networkProfile.expressCheckout,
            networkProfile.isPromotion,
            networkProfile.storeId,
            networkProfile.employeeId,
            networkProfile.isBagMerged,
            networkProfile.isBagMergedMessage,
            networkToDomainCookieMapper.map(networkProfile.cookies),
            customMapper.map(networkProfile)
        )
}
