package app.account4

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.StatefulViewModel
import form.BaseFormAccountViewModel
import auth.LoginResponse

/**
 * Contract for the account form screen, whose loaded content is a LoginResponse. The getters
 * expose the observables that the data-bound layout reads and writes. Callers receive the same
 * observable instance on every call, not a copy. The title observable holds a string resource id
 * rather than text, and updateProfile only sends a request after validation passes.
 */
interface AccountFormView : StatefulViewModel<LoginResponse> {

    /**
     * -> updates user profile
     */
    fun updateProfile()

    /**
     * -> gets the saveEnabled on/off
     * @return the saveEnabled observable
     */
    fun getSaveEnabled(): ObservableBoolean

    /**
     * -> If true, we must show the validation errors on the view
     * @return a Boolean observable
     */
    fun getShowValidationError(): ObservableBoolean

    /**
     * -> gets the first name field
     * @return the first name field as an observable
     */
    fun getFirstName(): ObservableField<String>

    /**
     * -> gets the last name field
     * @return the last name field as an observable
     */
    fun getLastName(): ObservableField<String>

    /**
     * -> gets the email error field
     * @return the email error field as an observable
     */
    fun getEmailError(): ObservableInt

    /**
     * -> gets the firstName error field
     * @return the firstName error field as an observable
     */
    fun getFirstNameError(): ObservableInt

    /**
     * -> gets the lastName error field
     * @return the lastName error field as an observable
     */
    fun getLastNameError(): ObservableInt

    /**
     * -> gets the phone error field
     * @return the phone error field as an observable
     */
    fun getPhoneError(): ObservableInt

    /**
     * -> gets the Title of account detail screen.
     * @return the title field as an observable
     */
    fun getTitle(): ObservableInt

    /**
     * -> Load the user details
     */
    fun loadAccountDetails()

    /**
     * -> gets the view model for the account form
     */
    fun getBaseFormViewModel(): BaseFormAccountViewModel
}
