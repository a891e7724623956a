package registration

import account.CreateProfileRequest
import accountdomain.Credentials
import api.AuthApi
import androidx.lifecycle.LiveData
import app.account.domain.ProfileSaveAction
import app.models.RepositoryResult
import app.result2.Result
import auth.LoginResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import register.RegisterFormValues
import validation2.Validatable

/**
 * The legacy register screen's model: once every field is valid, creates the profile through the
 * profile repository (AuthApi), saves the returned profile as the logged-in user and then sends the
 * navigation event; a failure sends the backend's message.
 */
class RegisterAccountViewModel(
    private val accountRepository: AuthApi,
    private val saveAccountDetails: ProfileSaveAction
) : RegisterFormValues() {

    private val errorMessage = SingleEventLiveData<String>()

    fun getErrorMessage(): LiveData<String> = errorMessage

    /**
     * A Failure carrying the invalid fields sends nothing.
     */
    fun onSubmit(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        if (fieldResultInput !is Result.Success) return
        enabled.value = true
        val email = email.value.orEmpty()
        val profile = LoginResponse(
            firstName = firstName.value,
            lastName = lastName.value,
            email = email,
            username = email,
            phone = phone.value?.takeIf { it.isNotBlank() },
            promotion = marketing.value ?: false
        )
        accountRepository.createProfile(CreateProfileRequest(profile, Credentials(email, password.value.orEmpty()), marketing.value))
            .flatMap { result -> if (result.isSuccess) saveAccountDetails.save(result.data).map { result } else Observable.just(result) }
            .subscribe(::handleResult)
            .addTo(disposables)
    }

    private fun handleResult(result: RepositoryResult<LoginResponse>) {
        enabled.value = false
        if (result.isSuccess) navigationEvent.value = Unit else errorMessage.value = result.message
    }
}
