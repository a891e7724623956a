/*
 * Contract for building error dialog messages from a message text.
 */
package bs

import com.obvador.app.platform.model.DialogMessage

interface DialogMessageFactory {
    fun createErrorMessage(message: String): DialogMessage
}
