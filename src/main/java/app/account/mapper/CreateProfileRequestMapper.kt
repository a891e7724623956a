/*
 * Declares the contract that combines domain credentials and a profile into one network
 * create-profile request.
 */
package app.account.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkCreateProfileRequest
import accountdomain.Credentials
import accountdata.Profile

interface CreateProfileRequestMapper {
    fun toCreateProfileRequest(credentials: Credentials, profile: Profile): NetworkCreateProfileRequest
}
