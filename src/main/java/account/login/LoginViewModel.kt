package account.login

import account.base.BaseFormAccountViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.m_2
import base.ViewModelContract
import io.reactivex.Observable

/**
 * This is the login screen contract: binding state, error and message streams, and the login and
 * registration actions.
 */
interface LoginViewModel: ViewModelContract, LoginFieldErrors {

  val formViewModel: BaseFormAccountViewModel

  val loadingVisibility: ObservableBoolean

  val errorVisibility: ObservableBoolean

  val errorMessage: Observable<String>

  val showMessage: Observable<String>

  val emailInput: m_2

  val passwordInput: m_2

  fun login()

  fun openRegistration()
}
