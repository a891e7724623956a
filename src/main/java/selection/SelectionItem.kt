package selection

import productform.Selectable

/**
 * An item of a product that a selection can point at.
 */
interface SelectionItem : Selectable
