package validators

import validation.PasswordValidation
import validation.ValidationError

/**
 * A name field's rule: letters, with spaces, apostrophes, dots and hyphens between them. The
 * field's own message comes as [error] (first and last name differ).
 */
class NameValidation(error: ValidationError) : PasswordValidation<String>(
    error,
    { it.isBlank() || Regex("[\\p{L}][\\p{L} '.-]*").matches(it.trim()) }
)
