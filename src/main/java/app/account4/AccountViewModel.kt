/*
 * Holds the editable state of the account screen: it loads the profile, fills observable fields
 * from it, and validates and sends profile updates. loadAccountDetails and updateProfile each
 * subscribe to a result stream. Their results go to handleLoadResult and handleUpdateResult, whose
 * success paths both pass through showAccountDetails. That method fills this class's fields and
 * the shared base form view model. The validator and mapper receive this instance itself, so they
 * read the same observables the layout edits.
 */
package app.account4

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import account.tracking.MyAccountTracker
import api.AuthApi
import app.account.domain.UpdateAndSaveAccountDetailsUseCase
import account.tracking.AccountTracker
import app.application.StringRes
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import app.resources2.PreferencesHelper
import base.StateViewModel
import base.addToViewModel
import form.BaseFormAccountViewModel
import formatting.PhoneFormatter
import auth.LoginResponse
import javax.inject.Inject

open class AccountViewModel @Inject constructor(
    private val updateAndSaveAccountDetailsUseCase: UpdateAndSaveAccountDetailsUseCase,
    private val accountRepository: AuthApi,
    private val baseFormAccountViewModel: BaseFormAccountViewModel,
    private val validator: AccountValidator,
    private val mapper: AccountMapper,
    private val navigator: AppNavigator,
    private val phoneFormatter: PhoneFormatter,
    private val myAccountTracker: MyAccountTracker,
    private val userTracker: AccountTracker,
    private val preferencesHelper: PreferencesHelper
) : StateViewModel<LoginResponse>(), AccountFormView {

    private val saveEnabled = ObservableBoolean()
    private val firstName = ObservableField<String>()
    private val firstNameError = ObservableInt()
    private val lastName = ObservableField<String>()
    private val lastNameError = ObservableInt()
    private val emailError = ObservableInt()
    private val phoneError = ObservableInt()
    private val showValidationError = ObservableBoolean()
    /**
     * Starts as the standard account title; showAccountDetails switches it according to the
     * profile's isMale flag.
     */
    private val title: ObservableInt = ObservableInt(StringRes.account_title)

    override fun loadAccountDetails() {
        // The loading state is shown before the request, and the subscription is registered with
        // this view model; its result lands in handleLoadResult.
        showLoading()
        accountRepository.getProfile()
            .subscribe(::handleLoadResult)
            .addToViewModel(this)
    }

    override fun getLastNameError(): ObservableInt {
        return lastNameError
    }

    override fun getLastName(): ObservableField<String> {
        return lastName
    }

    /**
     * Validates the form and, when valid, sends the profile update
     */
    override fun updateProfile() {
        // Cleared first, so errors are shown only when this particular validation run fails.
        getShowValidationError().set(false)
        if (validator.validate(this)) {
            // Sets the inherited value to the updating message, then switches to the empty state
            // while the update is in flight.
            value.set(StringRes.account_updating)
            showEmpty()
            // The account id is the email of the currently held content, falling back to an empty
            // string when no content is held.
            val accountId = content.get()?.email ?: ""
            // The mapper builds the request from this view model's current field values plus the
            // account id.
            val updateProfileRequest = mapper.getUpdateProfileRequest(this, accountId)
            updateAndSaveAccountDetailsUseCase.execute(updateProfileRequest)
                .subscribe(::handleUpdateResult)
                .addToViewModel(this)
        } else {
            getShowValidationError().set(true)
        }
    }

    override fun getEmailError(): ObservableInt {
        return emailError
    }

    override fun getFirstName(): ObservableField<String> {
        return firstName
    }

    override fun getFirstNameError(): ObservableInt {
        return firstNameError
    }

    override fun getShowValidationError(): ObservableBoolean {
        return showValidationError
    }

    /**
     * Success shows the returned profile; failure hands the result's message to the inherited
     * error state.
     */
    private fun handleLoadResult(result: RepositoryResult<LoginResponse>) {
        if (result.isSuccess) {
            showAccountDetails(result.data)
        } else {
            showError(result.message)
        }
    }

    private fun handleUpdateResult(result: RepositoryResult<LoginResponse>) {
        if (result.isSuccess) {
            showAccountDetails(result.data)
            // After a successful save the screen is refreshed with the saved profile. The save is
            // then reported to both trackers with the stored new user id, and the app navigates to
            // store detail with -1.
            myAccountTracker.trackAccountSaved(preferencesHelper.newUserId)
            val tracker = userTracker
            val userId = preferencesHelper.newUserId
            tracker.trackUpdateAccount(userId)
            navigator.goToStoreDetail(-1)
        } else {
            showError(result.message)
        }
    }

    /**
     * Do some extra parsing of the account details to update the current view model
     */
    open fun showAccountDetails(contentValue: LoginResponse) {
        // The base showContent runs before any form field is filled from the profile.
        super.showContent(contentValue)
        // isMale true selects the alternate title, otherwise the standard one.
        getTitle().set(if (contentValue.isMale) StringRes.account_title_alternate else StringRes.account_title)
        getBaseFormViewModel().getNickname().set(contentValue.nickname)
        getBaseFormViewModel().getBirthDate().set(contentValue.birthDate)
        // The form shows phoneFormatter's output, not the raw phone value.
        getBaseFormViewModel().getPhone().set(phoneFormatter.format(contentValue.phone))
        getBaseFormViewModel().getSubscribed().set(contentValue.subscribed)
        // Save is enabled, and the name fields filled, only when both names are non-null and
        // non-empty. For example, firstName "Ana" with a null lastName leaves save off and keeps
        // whatever the name fields already held.
        if (contentValue.lastName.orEmpty().isNotEmpty() && contentValue.firstName.orEmpty().isNotEmpty()) {
            getSaveEnabled().set(true)
            getLastName().set(contentValue.lastName)
            getFirstName().set(contentValue.firstName)
        } else {
            getSaveEnabled().set(false)
        }
    }

    override fun getPhoneError(): ObservableInt {
        return phoneError
    }

    override fun getSaveEnabled(): ObservableBoolean {
        return saveEnabled
    }

    override fun getBaseFormViewModel(): BaseFormAccountViewModel {
        return baseFormAccountViewModel
    }

    override fun getTitle(): ObservableInt = title
}
