/*
 * Contract for wiring observable streams of errors, dialog messages and snack bar texts to the
 * screen, plus toggling a progress dialog.
 */
package bs

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface MessageBinder {
    fun bindErrorMessages(observableDialogMessage: Observable<String>)
    fun bindDialogMessages(observableDialogMessage: Observable<DialogMessage>)
    fun bindSnackBarMessages(view: View, observableMessage: Observable<String>)
    fun toggleProgress(visible: Boolean, message: String)
}
