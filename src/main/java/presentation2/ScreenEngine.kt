/*
 * Builds a LoginResponse profile from the response's login section and Credentials from its
 * buttons section, asks AuthApi to create the account, and on success saves the returned profile
 * before passing the same result on.
 */
package presentation2

import account.CreateProfileRequest
import accountdomain.Credentials
import app.models.RepositoryResult
import auth.LoginResponse
import io.reactivex.Observable
import response.ScreenResponse

/**
 * Creates the account a [ScreenResponse] describes and, once created, saves the returned profile
 * as the logged-in user.
 */
class ScreenEngine(private val config: ScreenEngineConfig) {

    fun register(request: ScreenResponse): Observable<RepositoryResult<LoginResponse>> {
        // The client id serves as both email and username.
        val email = request.login?.clientId
        val profile = LoginResponse(
            firstName = request.login?.firstName,
            lastName = request.login?.owner,
            email = email,
            username = email,
            loyaltyCardNumber = request.login?.loyaltyCard,
            promotion = request.optedIn
        )
        // Missing buttons give empty credential strings.
        val credentials = Credentials(request.buttons?.clientId.orEmpty(), request.buttons?.label.orEmpty())
        // A failed result passes through unsaved; after saving, the creation result is emitted,
        // not the save's own output.
        return config.accountRepository.createProfile(CreateProfileRequest(profile, credentials, request.optedIn))
            .flatMap { result ->
                if (result.isSuccess) config.saveAccountDetails.save(result.data).map { result } else Observable.just(result)
            }
    }
}
