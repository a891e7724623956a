/*
 * Forwards message streams and progress state to a MessageBinder. Each helper does nothing when
 * the binder is null, and the stream helpers also do nothing when the stream is null. Only
 * showFieldError uses the view, passing it on to the snackbar binding.
 */
package app.ui.extensions

import android.view.View
import bs.MessageBinder
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

fun showDialog(view: View, messages: Observable<DialogMessage>?, messageBinder: MessageBinder?) {
    messageBinder?.let { messages?.let(it::bindDialogMessages) }
}

fun showToast(view: View, messages: Observable<String>?, messageBinder: MessageBinder?) {
    messageBinder?.let { messages?.let(it::bindErrorMessages) }
}

fun showProgress(view: View, show: Boolean, message: String, messageBinder: MessageBinder?) {
    messageBinder?.toggleProgress(show, message)
}

fun showFieldError(view: View, field: Observable<String>?, messageBinder: MessageBinder?) {
    messageBinder?.let { field?.let { observable -> it.bindSnackBarMessages(view, observable) } }
}
