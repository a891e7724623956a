package selection

import formmodel.DomainStock
import productform.Selectable

/**
 * An item of a product that a selection can point at.
 */
interface SelectionItem : Selectable {
    /** The item's stock, where it has one. */
    val stock: DomainStock? get() = null

    /** The form (size, colour, ...) the item stands for, where it has one. */
    val form: Form? get() = null
}
