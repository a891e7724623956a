package app.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows simple alert dialogs over the given activity; nothing is shown once it is finishing.
 */
class ActivityDialogHelper(private val activity: AppCompatActivity) {

    fun showMessage(title: String, message: String, buttonText: String, onDismiss: (() -> Unit)? = null): AlertDialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> onDismiss?.invoke() }
            .show()
    }
}
