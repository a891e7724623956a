package texts

import inputform.R

/**
 * String resources of the form validations.
 */
object ValidationText {
    val EMPTY_FIELD: Int = R.string.validation_empty_field
}
