/*
 * Builds DialogMessage values whose title and OK button text come from string resources, so
 * callers supply only the message body.
 */
package bs

import android.content.res.Resources
import com.obvador.app.platform.model.DialogMessage
import javax.inject.Inject
import ui.R

class DialogMessageFactoryImpl @Inject constructor(private val resources: Resources) :
    DialogMessageFactory {

    /**
     * Resolved once when the factory is built, whereas the OK label in createDialogMessage is
     * looked up again on every call.
     */
    private val errorTitle: String = resources.getString(R.string.title_error)

    override fun createErrorMessage(message: String): DialogMessage {
        return createDialogMessage(errorTitle, message)
    }

    fun createDialogMessage(title: String, message: String): DialogMessage {
        val okText = resources.getString(R.string.action_ok)
        return DialogMessage(title, message, okText)
    }
}
