package options

/**
 * An option of a selection that names the set it belongs to: its id and label.
 */
interface Option {
    val id: String
    val label: String
}
