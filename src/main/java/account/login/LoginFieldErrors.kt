/*
 * Observable per-field error texts for the email and password inputs.
 */
package account.login

import androidx.databinding.ObservableField

interface LoginFieldErrors {
  val emailError: ObservableField<String>

  val passwordError: ObservableField<String>
}
