/*
 * Shows and hides one ProgressDialog for the given activity, created on first use. showMessage
 * sets the text from a string resource before it shows the dialog.
 */
package app.resources2

import android.app.Activity
import android.app.ProgressDialog
import androidx.annotation.StringRes

class ProgressDialogHelper(
    private val activity: Activity
) {

    private val progressDialog by lazy { ProgressDialog(activity) }

    fun dismiss() {
        progressDialog.dismiss()
    }

    fun showMessage(@StringRes resourceId: Int) {
        progressDialog.setMessage(activity.getString(resourceId))
        progressDialog.show()
    }
}
