/*
 * Declares the login form's bindable state, meaning its submit and error flags and its text and
 * dialog message streams, along with its input-change and back handlers.
 */
package app.provider3

import androidx.databinding.ObservableBoolean
import base.ViewModelContract
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface LoginFormContract : ViewModelContract {

  val submitEnabled: ObservableBoolean
  val errorVisible: ObservableBoolean
  val textMessages: Observable<String>
  val dialogMessages: Observable<DialogMessage>

  fun onInputChanged(s: CharSequence)
  fun goBack()
}
