package productform

import selection.Form

/**
 * A product whose selectable items are of type T: each item with the forms that pick it, and the
 * forms chosen when the product opens.
 */
interface Product<T : Selectable> {
    val id: String
    val code: String
    val forms: Map<T, List<Form>>
    val defaultForm: List<Form>
}
