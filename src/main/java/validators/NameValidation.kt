package validators

import validation.PasswordValidation
import validation.ValidationError

/**
 * A name field's rule: not blank; the error is given per field (first or last name).
 */
class NameValidation(error: ValidationError) : PasswordValidation<String>(
    error = error,
    predicate = { it.isNotBlank() }
)
