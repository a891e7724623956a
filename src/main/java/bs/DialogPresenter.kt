/*
 * Contract for showing alert dialogs from an activity: an error shortcut, one- or two-button
 * dialogs and DialogMessage values; showDialog's negativeButtonText defaults to null.
 */
package bs

import androidx.appcompat.app.AlertDialog
import com.obvador.app.platform.model.DialogMessage

interface DialogPresenter {
    fun showError(message: String)
    fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        action: (() -> Unit)?
    )

    fun createBuilder(): AlertDialog.Builder
    fun showDialogMessage(dialogMessage: DialogMessage)
}
