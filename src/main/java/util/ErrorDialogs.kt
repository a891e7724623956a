package util

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Shows an error: its title, the message and one button that closes the dialog. */
fun showErrorDialog(context: Context, @StringRes title: Int, message: String?, @StringRes action: Int) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(action, null)
        .show()
}
