package validators

import androidx.databinding.ObservableInt
import inputform.R
import phone.validation.PhoneValidator
import validation.PasswordValidation
import validation.ValidationError

/**
 * A phone field's rule, as the phone validator says (an empty phone passes).
 */
class PhoneValidation(phoneValidator: PhoneValidator) : PasswordValidation<String>(
    error = ValidationError.Format(R.string.error_phone_format),
    predicate = { phoneValidator.validate(it, ObservableInt(), ObservableInt()) }
)
