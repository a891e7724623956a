package validation

import app.application.R

/**
 * The two length errors of a text field; each is also the plurals id of its message.
 */
object ErrorState {
    /** Too few characters. */
    @JvmField
    val FIRST: Int = R.plurals.error_too_few_characters

    /** Too many characters. */
    @JvmField
    val SECOND: Int = R.plurals.error_too_many_characters
}
