/*
 * Declares two navigation actions and an observable account name for data binding.
 */
package account.login

import androidx.databinding.ObservableField

interface AccountEntryActions {

  fun openLoginScreen()

  fun openRegistrationScreen()

  val accountName: ObservableField<String>
}
