package validation

/**
 * An error event about one form field: the message to show and the error's code.
 */
class FieldError(private val message: String?, private val code: String?) {

    fun message(): String? = message

    fun code(): String? = code
}
