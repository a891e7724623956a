package app.provider3

import androidx.databinding.j_2
import base.BaseViewModel
import com.obvador.app.platform.model.DialogMessage
import app.contract.ViewState
import javax.inject.Inject
import app.navigation5.AppNavigator
import ue0.b_2
import utils.isNotEmpty

class LoginFormViewModel @Inject constructor(
  private val cloudConfigStorage: ViewState,
  private val navigator: AppNavigator
) : BaseViewModel(), LoginFormContract {

  override val submitEnabled = j_2()
  override val errorVisible = j_2()
  override val textMessages = b_2.C0<String>()
  override val dialogMessages = b_2.C0<DialogMessage>()

  override fun goBack() {
    navigator.goToMenu()
  }

  /**
   * Empty input disables submit and shows the error; any non-empty input does the reverse.
   */
  override fun onInputChanged(s: CharSequence) {
    if (isNotEmpty(s)) {
      setSubmitEnabled(true)
      errorVisible.m(false)
    } else {
      setSubmitEnabled(false)
      errorVisible.m(true)
    }
  }

  fun setSubmitEnabled(enabled: Boolean) {
    // Submit stays disabled while cloudConfigStorage.isVisible is false, whatever the input.
    submitEnabled.m(cloudConfigStorage.isVisible && enabled)
  }

  override fun onStart() {
    super.onStart()
    // Enabled on start before any input, still gated by isVisible.
    setSubmitEnabled(true)
  }
}
