/*
 * Drives a login form: emailInput and passwordInput hold what the user typed, and login2 calls the
 * login use case only when the validation result it is given is a success. isLoading is true while
 * the request runs. handleSubscription then clears it and either posts the LoginError on
 * credentials or fires loginSuccess and hands the user's id to the account tracker.
 */
package app.login2

import accountdomain.Credentials
import account.auth.LoginError
import account.tracking.AccountTracker
import account.usecases.LoginUseCase
import app.user.User
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.result2.Result
import livedata.SingleEventLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import validation2.Validatable

class DefaultLoginViewModel(
    private val viewModelToCredentialsMapper: ObjectMapper<Credentials, LoginViewModel>,
    private val login: LoginUseCase,
    private val accountTracker: AccountTracker
) : BaseViewModel(), LoginViewModel{

    override val emailInput = MutableLiveData<String>()
    override val passwordInput = MutableLiveData<String>()
    override val isLoading = MutableLiveData(false)
    override val loginSuccess = SingleEventLiveData<Unit>()
    override val credentials = SingleEventLiveData<LoginError>()
    override val events = MutableLiveData<Any>()

    /**
     * Runs on the main thread because login2 observes there. isLoading is cleared before branching
     * so that both outcomes end the loading state.
     */
    private fun handleSubscription(result: Result<User, LoginError>) {
        isLoading.value = false
        when(result) {
            is Result.Failure -> credentials.setValue(result.error)
            is Result.Success -> {
                loginSuccess.setValue(Unit)
                result.value.id.let(accountTracker::trackLogin)
            }
        }
    }

    override fun login2(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        // A Failure result starts no request and leaves isLoading as it was.
        if (fieldResultInput is Result.Success) {
            isLoading.value = true
            // Credentials are mapped from this view model's current inputs when the call is made.
            // The reply comes on the network thread; the live data is set on the main thread.
            login.login(viewModelToCredentialsMapper.map(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSubscription)
                .addTo(disposables)
        }
    }
}
