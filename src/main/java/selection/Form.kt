package selection

/**
 * One variation of a product form, e.g. one colour or one size: its id, the text shown for it
 * and, for colours, the swatch image.
 */
abstract class Form {
    abstract val id: String
    abstract val value: String
    abstract val swatch: String?
}
