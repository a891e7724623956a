/*
 * Shows a custom styled dialog and forwards the other presenter calls to a delegate. The
 * constructor builds a title-less Dialog from rb_styled_dialog, sizes it to 90% of the screen
 * width with a transparent background, and binds its four text views after the content is set.
 * Each showDialog call overwrites the texts and click listeners of the same dialog instance. Both
 * buttons dismiss it, and only submit then runs onSubmit. showError and showDialogMessage go to
 * the delegate, and createBuilder returns a plain AlertDialog.Builder for the activity.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import bs.DialogPresenter
import com.obvador.app.platform.model.DialogMessage
import com.revolutionbeauty.revolutionbeauty.R

class StyledAlertDialog(private val activity: Activity, private val delegate: DialogPresenter) : DialogPresenter {

    private val dialog: Dialog
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var submitButton: TextView
    private lateinit var dismissButton: TextView

    init {
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.rb_styled_dialog)

            val width = (activity.resources.displayMetrics.widthPixels * 0.90).toInt()
            // Keeps the window's current height, or 0 if there are no attributes.
            window?.setLayout(width, window?.attributes?.height ?: 0)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            bindViews(this)
        }
    }

    private fun bindViews(dialogView: Dialog) {
        titleTextView = dialogView.requireViewById(R.id.alertTitle)
        descriptionTextView = dialogView.requireViewById(R.id.alertDescription)
        submitButton = dialogView.requireViewById(R.id.alertSubmitButton)
        dismissButton = dialogView.requireViewById(R.id.alertDismissButton)
    }

    private fun onDismissClicked() {
        dialog.dismiss()
    }

    private fun onSubmitClicked(onSubmit: (() -> Unit)?) {
        dialog.dismiss()
        onSubmit?.invoke()
    }

    override fun showError(message: String) = delegate.showError(message)

    override fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        dismissButtonText: String?,
        onSubmit: (() -> Unit)?
    ) {
        titleTextView.text = title

        descriptionTextView.text = message
        submitButton.text = positiveButtonText
        // A null dismiss text blanks the button label, but the button still gets its click
        // listener.
        dismissButton.text = dismissButtonText ?: ""

        dismissButton.setOnClickListener { onDismissClicked() }
        submitButton.setOnClickListener { onSubmitClicked(onSubmit) }
        dialog.show()
    }

    override fun createBuilder(): AlertDialog.Builder = AlertDialog.Builder(activity)

    override fun showDialogMessage(dialogMessage: DialogMessage) = delegate.showDialogMessage(dialogMessage)
}
