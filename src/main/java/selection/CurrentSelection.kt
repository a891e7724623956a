package selection

/**
 * What the user has selected of a product so far: either a selected product (variant) or nothing.
 * [availableForms] are the forms (colour, size, ...) chosen so far, one per form type; [options]
 * are the product's items, each with its forms.
 */
sealed class CurrentSelection<out T> {

    abstract val availableForms: List<Form>
    abstract val options: List<Pair<T, List<Form>>>

    data class Selected<out T>(
        val selectedProduct: T,
        override val availableForms: List<Form> = emptyList(),
        override val options: List<Pair<T, List<Form>>> = emptyList(),
    ) : CurrentSelection<T>()

    data class Empty<out T>(
        override val availableForms: List<Form> = emptyList(),
        override val options: List<Pair<T, List<Form>>> = emptyList(),
    ) : CurrentSelection<T>()
}
