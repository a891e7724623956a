/*
 * Subscribes to message streams and forwards each emitted item to a presenter: error strings and
 * DialogMessage values go to the dialog presenter, and snack bar strings go to the snack bar
 * presenter as short bars. Each bind call adds one subscription to a shared CompositeDisposable,
 * so binding the same stream twice shows each item twice. Progress toggling uses no stream and
 * calls the controller directly.
 */
package bs

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obvador.app.platform.model.DialogMessage
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Routes message streams to the dialog, snack bar and progress presenters. Observing the screen's
 * lifecycle, it drops its subscriptions when the screen is destroyed.
 */
class MessageBinderImpl @Inject constructor(
    customSnackBar: SnackBarPresenter,
    customDialog: DialogPresenter,
    customProgressDialog: ProgressDialogController
) : MessageBinder, DefaultLifecycleObserver {

    private val snackBarPresenter: SnackBarPresenter = customSnackBar
    private val dialogPresenter: DialogPresenter = customDialog
    private val progressDialogController: ProgressDialogController = customProgressDialog

    /**
     * Holds every subscription made by the bind methods until onDestroy clears them.
     */
    private val disposables = CompositeDisposable()

    override fun bindErrorMessages(observableDialogMessage: Observable<String>) {
        // No scheduler is applied, so the presenter runs on whatever thread the stream emits on;
        // streams that drive dialogs need to emit on the main thread.
        val disposable = observableDialogMessage
            .subscribe { message ->
                dialogPresenter.showError(message)
            }
        disposables.add(disposable)
    }

    override fun bindDialogMessages(observableDialogMessage: Observable<DialogMessage>) {
        val disposable = observableDialogMessage
            .subscribe { message ->
                dialogPresenter.showDialogMessage(message)
            }
        disposables.add(disposable)
    }

    override fun bindSnackBarMessages(view: View, observableMessage: Observable<String>) {
        val disposable = observableMessage
            .subscribe { message ->
                snackBarPresenter.showShortSnackBar(view, message)
            }
        disposables.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // clear disposes the current subscriptions but leaves the container usable, so binds made
        // afterwards still take effect.
        disposables.clear()
    }

    override fun toggleProgress(visible: Boolean, message: String) {
        if (visible) {
            progressDialogController.show(message)
        } else {
            progressDialogController.dismiss()
        }
    }
}
