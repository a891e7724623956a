package app.models

/**
 * Null-safe text checks.
 */
object TextChecks {
    /** True when text is null or has no characters. */
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
