/*
 * Registers a new account from the form state. Given a successful validation result, onSubmit maps
 * this object's own field values into credentials and a profile, calls the register action and
 * subscribes to its Rx result. The result handler clears the loading flag, then either posts the
 * error or posts a navigation event and tracks the registration. Subscriptions are added to the
 * inherited disposables. Updates use postValue, so they may come from any thread.
 */
package app.account2

import accountdomain.Credentials
import accountdata.Profile
import account.tracking.AccountTracker
import account.usecases.RegisterAccountAction
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import app.user.User
import livedata.SingleEventLiveData
import io.reactivex.rxkotlin.addTo
import validation2.Validatable

class AccountViewModel(
    private val viewModelToProfileMapper: ObjectMapper<Profile, AccountState>,
    private val viewModelToCredentialsMapper: ObjectMapper<Credentials, AccountState>,
    private val register: RegisterAccountAction,
    private val accountTracker: AccountTracker
) : BaseViewModel(), AccountState {

    override val subtitle: MutableLiveData<String> = MutableLiveData()
    override val emailError: MutableLiveData<String> = MutableLiveData()
    override val usernameError: MutableLiveData<String> = MutableLiveData()
    override val passwordError: MutableLiveData<String> = MutableLiveData()
    override val navigationEvent: MutableLiveData<Unit> = MutableLiveData()
    override val rememberMe: MutableLiveData<Boolean> = MutableLiveData()
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    override val errorEvents: SingleEventLiveData<WishlistError> = SingleEventLiveData()

    override val result: MutableLiveData<Any> = MutableLiveData()

    private fun handleSubscription(outcome: Result<User, WishlistError>) {
        // Cleared before branching, so the loading indicator ends on both success and failure.
        isLoading.postValue(false)
        when (outcome) {
            is Result.Failure -> errorEvents.postValue(outcome.error)
            is Result.Success -> {
                navigationEvent.postValue(Unit)
                // A rememberMe value that was never set counts as false for tracking.
                accountTracker.trackRegistration(outcome.value.id, rememberMe.value ?: false)
            }
        }
    }

    override fun onSubmit(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        // A failed validation result starts nothing, and the list of failing fields is not used
        // here.
        if (fieldResultInput is Result.Success) {
            isLoading.postValue(true)
            // Both mappers read this view model's current field values, so those must be filled
            // before submit.
            register.register(viewModelToCredentialsMapper.map(this), viewModelToProfileMapper.map(this))
                .subscribe { outcome -> handleSubscription(outcome) }
                .addTo(disposables)
        }
    }
}
