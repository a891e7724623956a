package app.application

import app.R

/**
 * Plurals resource ids of the phone validation errors.
 */
object PhoneErrors {
    /** Quantity is the minimum number of digits a phone number needs. */
    val tooFewDigits: Int = R.plurals.phone_too_few_digits
}
