package validators

import inputform.R
import validation.InputValidator
import validation.ValidationError
import validation.PasswordValidation as Validation

/**
 * A password field's rule: the input validator's minimum length, told in the helper text.
 */
class PasswordValidation(inputValidator: InputValidator) : Validation<String>(
    error = ValidationError.Format(R.string.error_password_length),
    predicate = { inputValidator.isWithinMinLength(it) },
    helperText = ValidationError.Message(R.string.password_helper_text)
)
