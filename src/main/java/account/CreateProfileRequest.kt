package account

import accountdomain.Credentials
import auth.LoginResponse

/**
 * A registration: the new profile, its credentials and the promotion (marketing) opt-in
 * (see app.mapper.ProfileRequestMapper).
 */
data class CreateProfileRequest(
    val profile: LoginResponse,
    val credentials: Credentials,
    val promotion: Boolean?
)
