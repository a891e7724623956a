package validators

import com.revolutionbeauty.revolutionbeauty.R
import validation.PasswordValidation
import validation.ValidationError

/**
 * The phone field's rule: empty, or digits (spaces and dashes allowed) with an optional leading +.
 */
class PhoneValidation : PasswordValidation<String>(
    ValidationError.Format(R.string.error_phone_format),
    { it.isEmpty() || Regex("\\+?[0-9][0-9 -]{5,19}").matches(it.trim()) }
)
