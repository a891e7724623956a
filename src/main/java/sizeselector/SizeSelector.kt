package sizeselector

import app.rewards.ProductSize

/**
 * Lets the user pick one of a product's sizes; the callback gets the chosen size's index.
 */
interface SizeSelector {

    fun show(sizes: List<ProductSize>, onSizeSelected: (Int) -> Unit)

    /**
     * Closes a selector that is still showing and drops its callback.
     */
    fun clear()
}
