/*
 * Validates a RetypePasswords pair by giving PasswordValidation a predicate that holds only when
 * both strings are exactly equal, together with an error that callers may replace.
 */
package account.password

import texts.ValidationText
import validation.PasswordValidation
import validation.ValidationError

internal open class RetypePasswordsValidator(
    emptyFieldError: ValidationError = ValidationError.Message(ValidationText.EMPTY_FIELD),
) : PasswordValidation<RetypePasswords>(
    error = emptyFieldError,
    predicate = { it.password == it.retypedPassword }
)
