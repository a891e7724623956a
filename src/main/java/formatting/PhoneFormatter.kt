package formatting

import javax.inject.Inject

/**
 * Shows a phone number as entered without its separators: spaces, dashes, dots and brackets go,
 * digits and a leading + stay. Null stays null.
 */
class PhoneFormatter @Inject constructor() {

    fun format(phone: String?): String? = phone?.filterIndexed { index, c -> c.isDigit() || (c == '+' && index == 0) }
}
