/*
 * Builds a refresh-token request carrying only the refresh token of any refreshable user; no
 * access token or identity is sent.
 */
package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import user.RefreshableUser

class NetworkRefreshTokenRequestMapper : ObjectMapper<NetworkRefreshTokenRequest, RefreshableUser> {
    override fun map(origin: RefreshableUser): NetworkRefreshTokenRequest = NetworkRefreshTokenRequest(refreshToken = origin.refreshToken)
}
