package validators

import inputform.R
import validation.InputValidator
import validation.PasswordValidation
import validation.ValidationError

/**
 * An email field's rule: the input validator's email format.
 */
class EmailValidation(inputValidator: InputValidator) : PasswordValidation<String>(
    error = ValidationError.Format(R.string.error_email_format),
    predicate = { inputValidator.isValidEmail(it) }
)
