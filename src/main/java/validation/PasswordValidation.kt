package validation

/**
 * One rule of a validated field: the value passes when [predicate] returns true, otherwise the
 * field shows [error].
 */
open class PasswordValidation<T>(
    val error: ValidationError,
    val predicate: (T) -> Boolean
)
