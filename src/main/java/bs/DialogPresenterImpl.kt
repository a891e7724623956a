/*
 * Shows AlertDialogs attached to an activity. Each public entry point goes through buildDialog,
 * which makes a builder with title, message and a positive button wired to an optional callback.
 * The builder then goes to showAlertDialog, or to showTwoButtonDialog when a negative label is
 * given, which adds a do-nothing negative button first. showAlertDialog creates the dialog, shows
 * it only while the activity is not finishing, and colors the positive button after showing. The
 * two-button path then colors the negative button under the same check. The resource variants
 * resolve string ids first and return the dialog so callers can keep it.
 */
package bs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.obvador.app.platform.model.DialogMessage
import ui.R

class DialogPresenterImpl(private val activity: Activity) : DialogPresenter {

    /**
     * Uses the same title and OK resources as the message factory but resolves them from the
     * activity on each call; with no callback, OK just closes the dialog.
     */
    override fun showError(message: String) {
        val title = activity.getString(R.string.title_error)
        val positiveText = activity.getString(R.string.action_ok)
        showDialogMessage(DialogMessage(title, message, positiveText))
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        action: (() -> Unit)?
    ) {
        // The negative label picks the layout: null gives one button, any text adds a second
        // button that only closes the dialog; action is attached only to the positive button.
        if (negativeButtonText == null) {
            showAlertDialog(buildDialog(title, message, positiveButtonText, action))
        } else {
            showTwoButtonDialog(
                title, message, positiveButtonText, negativeButtonText, action
            )
        }
    }

    override fun createBuilder(): AlertDialog.Builder = AlertDialog.Builder(activity)

    /**
     * Always passes a null action, so a dialog built from a DialogMessage runs no code on any
     * button.
     */
    override fun showDialogMessage(dialogMessage: DialogMessage) {
        showDialog(
            dialogMessage.title,
            dialogMessage.message,
            dialogMessage.positiveAction,
            dialogMessage.negativeAction,
            null
        )
    }

    fun showPositiveDialogResource(
        title: String,
        message: String,
        positiveButtonText: Int
    ): AlertDialog {
        // positiveButtonText is a string resource id here, not text; an unknown id makes getString
        // throw.
        val positiveText = activity.getString(positiveButtonText)
        return showAlertDialog(buildDialog(title, message, positiveText, null))
    }

    fun showDialogResources(
        title: String, message: String,
        positiveButtonText: Int,
        negativeButtonText: Int
    ): AlertDialog {
        val positiveText = activity.getString(positiveButtonText)
        val negativeText = activity.getString(negativeButtonText)
        return showTwoButtonDialog(
            title, message, positiveText, negativeText, null
        )
    }

    private fun showAlertDialog(builder: AlertDialog.Builder): AlertDialog {
        val dialog = builder.create()
        // A dialog is not shown for an activity that is finishing; in that case it is created but
        // returned unshown.
        if (!activity.isFinishing) {
            dialog.show()
            // getButton only returns the button once show() has built the dialog's views, so
            // coloring must come after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(activity, R.color.dialog_positive_button)
            )
        }
        return dialog
    }

    private fun buildDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        action: (() -> Unit)?
    ): AlertDialog.Builder {
        val builder = createBuilder()
        builder.setTitle(title).setMessage(message)
        addPositiveButton(builder, positiveButtonText, action)
        return builder
    }

    private fun addPositiveButton(
        builder: AlertDialog.Builder,
        positiveButtonText: String,
        action: (() -> Unit)?
    ) {
        // The listener ignores the dialog and button index; AlertDialog closes itself on a button
        // click, so the listener only needs to run the optional action.
        builder.setPositiveButton(positiveButtonText) { _, _ -> action.invokeIfNotNull() }
    }

    private fun showTwoButtonDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        action: (() -> Unit)?
    ): AlertDialog {
        val builder = buildDialog(title, message, positiveButtonText, action)
        addNegativeButton(builder, negativeButtonText)
        val dialog = showAlertDialog(builder)
        // The liveness check is repeated because the negative button exists only if
        // showAlertDialog actually showed the dialog.
        if (!activity.isFinishing) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(activity, R.color.dialog_negative_button)
            )
        }
        return dialog
    }

    private fun addNegativeButton(
        builder: AlertDialog.Builder,
        negativeButtonText: String
    ) {
        // A listener is still passed so the builder adds the button; a click then only closes the
        // dialog.
        builder.setNegativeButton(negativeButtonText) { di, i -> noOp(di, i) }
    }

    private fun noOp(dialog: DialogInterface, which: Int) {}

    /**
     * Extension on a nullable function type, so a missing callback is skipped without a null check
     * at each call site.
     */
    private fun (() -> Unit)?.invokeIfNotNull() {
        this?.invoke()
    }
}
