/*
 * Implements the input checks with plain length comparisons and regular expressions, taking the
 * password length bounds and the two allowed zip code lengths from named injected integers. Null
 * input makes isWithinMaxLength, isWithinMinLength and containsDigit false, while isEmpty treats
 * null as empty.
 */
package validation

import app.models.TextUtils
import javax.inject.Inject
import javax.inject.Named

class InputValidatorImpl @Inject constructor(
    @param:Named("minLengthPassword") private val minLength: Int,
    @param:Named("maxLengthPassword") private val maxLength: Int,
    @param:Named("zipCodeLengthShort") private val zipCodeLengthShort: Int,
    @param:Named("zipCodeLengthLong") private val zipCodeLengthLong: Int
) : InputValidator {

    /**
     * Only the two exact lengths pass: with lengths 5 and 9, a 7-character code fails.
     */
    override fun isZipCodeLength(zipCode: String): Boolean =
        zipCode.length == zipCodeLengthShort || zipCode.length == zipCodeLengthLong

    override fun isWithinMaxLength(string: String?): Boolean =
        string != null && string.length <= maxLength

    /**
     * matches tests the whole string, so the surrounding .* let a digit appear anywhere; '.' does
     * not match line breaks, so text containing a newline fails.
     */
    override fun containsDigit(string: String?): Boolean =
        string != null && string.matches(".*\\d+.*".toRegex())

    /**
     * The whole string must be digits with at least one, so an empty string or "-1" is not
     * numeric.
     */
    override fun isNumeric(string: String): Boolean =
        string.matches("[0-9]+".toRegex())

    override fun isWithinMinLength(string: String?): Boolean =
        string != null && string.length >= minLength

    /**
     * Strictly greater, so a string exactly at the limit does not exceed it.
     */
    override fun exceedsLength(string: String, limit: Int): Boolean =
        string.length > limit

    override fun isValidEmail(string: String?): Boolean =
        TextUtils.isValidEmail(string)

    override fun isEmpty(string: String?): Boolean =
        string == null || string.isEmpty()
}
