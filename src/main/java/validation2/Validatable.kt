package validation2

/**
 * Component that can report whether its current value passes validation.
 */
interface Validatable<T> {

    fun isValid(): Boolean
}
