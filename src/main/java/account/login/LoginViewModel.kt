/*
 * Contract for the login form's view model: observable email and password inputs, per-field
 * errors, loading and error visibility flags, Rx streams for one-off result and error messages,
 * and the login and registration actions.
 */
package account.login

import form.BaseFormAccountViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import base.ViewModelContract
import io.reactivex.Observable

interface LoginViewModel: ViewModelContract, LoginFieldErrors {

  val formViewModel: BaseFormAccountViewModel

  val loadingVisibility: ObservableBoolean

  val errorVisibility: ObservableBoolean

  val errorMessage: Observable<String>

  val showMessage: Observable<String>

  val emailInput: ObservableField<String>

  val passwordInput: ObservableField<String>

  fun login()

  fun openRegistration()
}
