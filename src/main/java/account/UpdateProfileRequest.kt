package account

import auth.LoginResponse

/**
 * A profile update: the edited profile to send (see app.data.repository.AccountRepository.updateProfile).
 */
data class UpdateProfileRequest(
    val profile: LoginResponse
)
