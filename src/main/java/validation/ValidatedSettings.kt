package validation

/**
 * A rule from the cloud settings: the value passes when it matches [regex].
 */
class ValidatedSettings(error: ValidationError, regex: Regex) : PasswordValidation<String>(
    error,
    { regex.matches(it) }
)
