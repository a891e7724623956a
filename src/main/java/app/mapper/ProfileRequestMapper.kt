/*
 * Builds the network request for creating a profile from a domain CreateProfileRequest. The
 * profile is handed to the injected mapper, the credentials are converted here, and the promotion
 * flag is copied.
 */
package app.mapper

import accountdomain.Credentials
import auth.LoginResponse
import account.CreateProfileRequest
import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import javax.inject.Inject

class ProfileRequestMapper @Inject constructor(private val profileMapper: ObjectMapper<NetworkProfile, LoginResponse>) :
    ProfileRepositoryLegacy {

    /**
     * Copies username and password onto a new NetworkCredentials.
     */
    private fun mapCredentials(credentials: Credentials): NetworkCredentials {
        return NetworkCredentials().also {
            it.username = credentials.username
            it.password = credentials.password
        }
    }

    override fun map(createProfileRequest: CreateProfileRequest): NetworkCreateProfileRequest {
        return NetworkCreateProfileRequest().apply {
            // The EMPTY sentinels are compared by identity, so only that exact instance leaves
            // profile or credentials null. An equal but distinct empty object would still be
            // mapped.
            this.profile = takeIf { createProfileRequest.profile !== LoginResponse.EMPTY }
                ?.let { profileMapper.map(createProfileRequest.profile) }
            this.credentials = takeIf { createProfileRequest.credentials !== Credentials.EMPTY }
                ?.let { mapCredentials(createProfileRequest.credentials) }
            this.isPromotion = createProfileRequest.promotion
        }
    }
}
