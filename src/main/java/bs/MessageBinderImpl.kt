package bs

import android.view.View
import com.obvador.app.platform.model.DialogMessage
import javax.inject.Inject
import ud0.l_2
import xd0.b_2

/**
 * Routes message streams to the dialog, snack bar and progress presenters.
 */
class MessageBinderImpl @Inject constructor(
    customSnackBar: SnackBarPresenter,
    customDialog: DialogPresenter,
    customProgressDialog: ProgressDialogController
) : MessageBinder {

    private val snackBarPresenter: SnackBarPresenter = customSnackBar
    private val dialogPresenter: DialogPresenter = customDialog
    private val progressDialogController: ProgressDialogController = customProgressDialog

    private val disposables = b_2()

    /**
     * Each received message is shown as an error dialog with the standard title and OK button.
     */
    override fun bindErrorMessages(observableDialogMessage: l_2<String>) {
        val disposable = observableDialogMessage
            .n0 { message ->
                dialogPresenter.showError(message)
            }
        disposables.d(disposable)
    }

    override fun bindDialogMessages(observableDialogMessage: l_2<DialogMessage>) {
        val disposable = observableDialogMessage
            .n0 { message ->
                dialogPresenter.showDialogMessage(message)
            }
        disposables.d(disposable)
    }

    /**
     * Messages appear as snack bars without an action, anchored to view.
     */
    override fun bindSnackBarMessages(view: View, observableMessage: l_2<String>) {
        val disposable = observableMessage
            .n0 { message ->
                snackBarPresenter.showShortSnackBar(view, message)
            }
        disposables.d(disposable)
    }

    /**
     * The message is used only when showing. Hiding ignores it.
     */
    override fun toggleProgress(visible: Boolean, message: String) {
        if (visible) {
            progressDialogController.show(message)
        } else {
            progressDialogController.dismiss()
        }
    }
}
