package productform

/**
 * A product whose selectable items are of type T.
 */
interface Product<T : Selectable> {
    val id: String
}
