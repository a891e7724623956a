package app.validation.date

/**
 * Tells whether a typed date is a real date in the validator's format.
 */
interface DateValidator {
    fun validate(date: String): Boolean
}
