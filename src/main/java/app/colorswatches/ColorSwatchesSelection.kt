/*
 * Holds a list of product colors and the id of the selected one, compared by value. Two selections
 * are equal when both lists are equal element by element in order and the ids match.
 */
package app.colorswatches

import app.rewards.ProductColor

class ColorSwatchesSelection(
    val productColors: List<ProductColor>,
    val selectedColorId: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ColorSwatchesSelection) return false

        if (productColors != other.productColors) return false
        if (selectedColorId != other.selectedColorId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productColors.hashCode()
        result = 31 * result + selectedColorId
        return result
    }

    override fun toString(): String =
        "ColorSwatchesSelection(productColors=$productColors, selectedColorId=$selectedColorId)"
}
