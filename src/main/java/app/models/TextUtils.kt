package app.models

import android.util.Patterns

/**
 * Text checks of the forms and mappers.
 */
object TextUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isValidEmail(text: CharSequence?): Boolean = !isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text!!).matches()
}
