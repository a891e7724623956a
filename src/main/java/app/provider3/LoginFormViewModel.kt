/*
 * Drives the login form. Each input change sets the submit and error flags to opposite values, and
 * each request to enable submit is also gated on the injected ViewState's isVisible.
 */
package app.provider3

import androidx.databinding.ObservableBoolean
import app.base.BaseViewModel
import com.obvador.app.platform.model.DialogMessage
import app.contract.ViewState
import javax.inject.Inject
import app.navigation5.AppNavigator
import io.reactivex.subjects.PublishSubject
import utils.isNotEmpty

class LoginFormViewModel @Inject constructor(
  private val cloudConfigStorage: ViewState,
  private val navigator: AppNavigator
) : BaseViewModel(), LoginFormContract {

  override val submitEnabled = ObservableBoolean()
  override val errorVisible = ObservableBoolean()
  override val textMessages = PublishSubject.create<String>()
  override val dialogMessages = PublishSubject.create<DialogMessage>()

  override fun goBack() {
    navigator.goToMenu()
  }

  override fun onInputChanged(s: CharSequence) {
    if (isNotEmpty(s)) {
      setSubmitEnabled(true)
      errorVisible.set(false)
    } else {
      setSubmitEnabled(false)
      errorVisible.set(true)
    }
  }

  fun setSubmitEnabled(enabled: Boolean) {
    // Submit stays disabled whenever isVisible() returns false, whatever the input.
    submitEnabled.set(cloudConfigStorage.isVisible() && enabled)
  }

  override fun onStart() {
    super.onStart()
    // This enables submit before any input arrives; the first onInputChanged call then sets it
    // from the text.
    setSubmitEnabled(true)
  }
}
