package app.account.domain

import account.UpdateProfileRequest
import api.AuthApi
import app.models.RepositoryResult
import auth.LoginResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Sends the account's new details, then saves the updated profile the backend returns (the local
 * user and the stored profile); a failed update is passed on as it is and saves nothing.
 */
class UpdateAndSaveAccountDetailsUseCase @Inject constructor(
    private val accountRepository: AuthApi,
    private val profileSaver: ProfileSaveAction
) {

    fun execute(request: UpdateProfileRequest): Observable<RepositoryResult<LoginResponse>> =
        accountRepository.updateProfile(request).concatMap { result ->
            if (result.isSuccess) profileSaver.save(result.data).map { result } else Observable.just(result)
        }
}
