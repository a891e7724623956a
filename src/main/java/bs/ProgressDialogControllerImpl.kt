/*
 * Keeps one lazily created ProgressDialog for the activity and reuses it across show and dismiss
 * calls, reapplying its message and non-cancelable flag on each show.
 */
package bs

import android.app.Activity
import android.app.ProgressDialog
import javax.inject.Inject

class ProgressDialogControllerImpl @Inject constructor(activity: Activity) : ProgressDialogController {
    private val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(activity) }

    override fun show(message: String) {
        getProgressDialog().setCancelable(false)
        getProgressDialog().setMessage(message)
        getProgressDialog().show()
    }

    override fun dismiss() {
        // Calling dismiss before any show still reads the lazy value, so it creates the dialog
        // just to dismiss it.
        getProgressDialog().dismiss()
    }

    private fun getProgressDialog(): ProgressDialog {
        return progressDialog.value
    }
}
