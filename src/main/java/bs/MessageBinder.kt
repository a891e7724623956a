package bs

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable as l_2

/**
 * Connects a screen's message streams to dialogs, snack bars and a progress indicator.
 */
interface MessageBinder {
    fun bindErrorMessages(observableDialogMessage: l_2<String>)
    fun bindDialogMessages(observableDialogMessage: l_2<DialogMessage>)
    fun bindSnackBarMessages(view: View, observableMessage: l_2<String>)
    fun toggleProgress(visible: Boolean, message: String)
}
