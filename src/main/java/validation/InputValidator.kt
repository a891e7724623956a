/*
 * Contract for checks on form input, such as zip code length, length limits, digits, numbers and
 * email addresses, each answering true or false.
 */
package validation

interface InputValidator {
    fun isZipCodeLength(zipCode: String): Boolean
    fun isWithinMaxLength(string: String?): Boolean
    fun containsDigit(string: String?): Boolean
    fun isNumeric(string: String): Boolean
    fun isWithinMinLength(string: String?): Boolean
    fun exceedsLength(string: String, limit: Int): Boolean
    fun isValidEmail(string: String?): Boolean
    fun isEmpty(string: String?): Boolean
}
