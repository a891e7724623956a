package app.mapper

import account.UpdateProfileRequest
import app.core.mapper.ObjectMapper
import auth.LoginResponse
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest
import javax.inject.Inject

/**
 * Maps a profile update to the legacy update body, the profile mapped by [profileMapper].
 */
class UpdateProfileRequestMapper @Inject constructor(
    private val profileMapper: ObjectMapper<NetworkProfile, LoginResponse>
) {
    fun map(updateProfileRequest: UpdateProfileRequest): NetworkUpdateProfileRequest =
        NetworkUpdateProfileRequest().apply { profile = profileMapper.map(updateProfileRequest.profile) }
}
