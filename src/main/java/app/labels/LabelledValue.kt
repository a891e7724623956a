package app.labels

/**
 * Exposes a string value.
 */
interface LabelledValue {

    /**
     * Read-only; nothing in this interface sets it.
     */
    val value: String
}
