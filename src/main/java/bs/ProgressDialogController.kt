/*
 * Contract for showing a progress dialog with a message and dismissing it.
 */
package bs

interface ProgressDialogController {
    fun show(message: String)
    fun dismiss()
}
