package app.mapper

import account.CreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest

/**
 * Maps a registration to the legacy register body (see [ProfileRequestMapper]).
 */
interface ProfileRepositoryLegacy {
    fun map(createProfileRequest: CreateProfileRequest): NetworkCreateProfileRequest
}
