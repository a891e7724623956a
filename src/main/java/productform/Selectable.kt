package productform

/**
 * Marks what a product offers for selection (its variants).
 */
interface Selectable
