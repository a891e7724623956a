/*
 * Loads a profile into editable LiveData fields and saves the edited fields back through the
 * update action. loadProfile copies the fetched profile into profile2 and into each field, and the
 * changes handler compares those fields against profile2 to derive hasUnsavedChanges. saveProfile
 * maps the whole view model to a Profile. On success it signals saveCompleted and reports the
 * marketing consent to the tracker. Both calls deliver results on the main thread and register
 * their subscriptions in the base class disposables.
 */
package app.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import accountdata.Profile
import account.tracking.AccountTracker
import account.usecases.GetProfileUseCase
import account.usecases.UpdateProfileAction
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import app.user.GetUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import validation2.Validatable

class EditProfileViewModelImpl(
    private val getProfile: GetProfileUseCase,
    private val updateProfile: UpdateProfileAction,
    private val viewModelToProfileMapper: ObjectMapper<Profile, EditProfileViewModel>,
    profileChangesHandler: ProfileChangesHandler,
    private val accountTracker: AccountTracker,
    private val getUser: GetUser,
) : BaseViewModel(), EditProfileViewModel {
    private val _profile2 = MutableLiveData<Profile?>()
    override val profile2: MutableLiveData<Profile?> = _profile2

    private val _marketingConsent = MutableLiveData<Boolean?>()
    override val marketingConsent: MutableLiveData<Boolean?> = _marketingConsent
    private val _loading = MutableLiveData(false)
    override val loading: MutableLiveData<Boolean> = _loading
    private val _errorEvent = SingleEventLiveData<WishlistError>()
    override val errorEvent: SingleEventLiveData<WishlistError> = _errorEvent
    /**
     * Set through setLoading: loadProfile sets it to true and a failed load sets it to false.
     */
    private var _isLoading: Boolean = false
    override val isLoading: Boolean
        get() = _isLoading

    fun setLoading(loading: Boolean) {
        _isLoading = loading
    }

    private val _displayName = MutableLiveData<String?>()
    override val displayName: MutableLiveData<String?> = _displayName

    private val _email = MutableLiveData<String?>()
    override val email: MutableLiveData<String?> = _email

    // Every source observed by the changes handler is initialized above this point
    override val hasUnsavedChanges: LiveData<Boolean?> =
        profileChangesHandler.observeChanges(this@EditProfileViewModelImpl)

    override val saveCompleted = SingleEventLiveData<Unit>()

    private val _events = MutableLiveData<Any?>()
    override val events: MutableLiveData<Any?> = _events

    override fun loadProfile() {
        setLoading(true)
        _loading.value = true
        // Results are observed on the main thread because LiveData values may only be assigned
        // there. The subscription is disposed along with the base view model's disposables.
        getProfile().observeOn(AndroidSchedulers.mainThread()).subscribe(::handleProfileResult).addTo(disposables)
    }

    private fun handleProfileResult(r: Result<Profile, WishlistError>) {
        when (r) {
            is Result.Success -> applyProfile(r.value)
            is Result.Failure -> onLoadFailed(r)
        }
        // Cleared after either outcome, so the loading state ends on success and on failure alike.
        _loading.value = false
    }

    private fun applyProfile(value: Profile) {
        // profile2 is assigned before the fields, and each assignment reruns the dirty check.
        // Copying a profile with name "A" over empty fields briefly reports a change, then settles
        // to false once all three fields match.
        _profile2.value = value
        _displayName.value = value.displayName
        _email.value = value.email
        _marketingConsent.value = value.marketingConsent
    }

    private fun onLoadFailed(r: Result.Failure<WishlistError>) {
        setLoading(false)
        _errorEvent.value = r.error
    }

    override fun saveProfile(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        // A failed validation skips the save without emitting an error or changing the loading
        // state.
        if (fieldResultInput is Result.Success<*>) {
            _loading.value = true
            // The mapper builds the outgoing Profile from this view model's current field values.
            updateProfile.updateProfile(viewModelToProfileMapper.map(this@EditProfileViewModelImpl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { r ->
                    handleSaveResult(r)
                }
                .addTo(disposables)
        }
    }

    private fun handleSaveResult(r: Result<Unit, WishlistError>) {
        when (r) {
            is Result.Failure -> {
                _errorEvent.value = r.error
            }

            is Result.Success -> {
                saveCompleted.value = Unit

                // Track the saved marketing consent
                val userId = getUser().id
                // A null consent, for example before any profile has loaded, is tracked as false.
                val marketingConsent = _marketingConsent.value
                accountTracker.trackMarketingConsent(
                    userId = userId,
                    marketingConsent = marketingConsent ?: false,
                )
            }
        }
        // Reset after both outcomes, as in handleProfileResult.
        _loading.value = false
    }
}
