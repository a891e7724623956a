package selection

/**
 * What the user has selected of a product so far: either a selected product (variant) or nothing.
 */
sealed class CurrentSelection<out T> {

    data class Selected<out T>(val selectedProduct: T) : CurrentSelection<T>()

    object Empty : CurrentSelection<Nothing>()
}
