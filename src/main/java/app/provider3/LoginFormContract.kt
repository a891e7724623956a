package app.provider3

import androidx.databinding.j_2
import base.ViewModelContract
import com.obvador.app.platform.model.DialogMessage
import ud0.l_2

/**
 * State and actions a login form view binds to.
 */
interface LoginFormContract : ViewModelContract {

  val submitEnabled: j_2
  val errorVisible: j_2
  val textMessages: l_2<String>
  val dialogMessages: l_2<DialogMessage>

  fun onInputChanged(s: CharSequence)
  fun goBack()
}
