package validation

import androidx.annotation.StringRes

/**
 * Why a form field failed validation, as a string resource to show under the field.
 */
sealed class ValidationError {

    /**
     * The resource's text is the message.
     */
    data class Message(@StringRes val messageRes: Int) : ValidationError()

    /**
     * The field's value has the wrong format; the resource describes the expected one.
     */
    data class Format(@StringRes val formatRes: Int) : ValidationError()

    /**
     * The text itself is the message (from the cloud settings).
     */
    data class Value(val text: String) : ValidationError()
}
