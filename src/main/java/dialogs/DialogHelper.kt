/*
 * Shows a two-button AlertDialog built from string resource ids and passes each button's click,
 * with its dialog and button constant, to the listener.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Confirmation dialogs.
 */
object DialogHelper {

    interface DialogListener {
        fun onPositive(dialogInterface: DialogInterface, which: Int)
        fun onNegative(dialogInterface: DialogInterface, which: Int)
    }

    /**
     * The dialog is shown at once and never returned, so only the listener's dialogInterface can
     * dismiss it.
     */
    fun showConfirmation(
        context: Context,
        title: Int,
        message: Int,
        positive: Int,
        negative: Int,
        listener: DialogListener
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { dialog, which -> listener.onPositive(dialog, which) }
            .setNegativeButton(negative) { dialog, which -> listener.onNegative(dialog, which) }
            .show()
    }
}
