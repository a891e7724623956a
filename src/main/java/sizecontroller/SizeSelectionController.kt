package sizecontroller

import app.rewards.ProductSize

/**
 * Drives one size selection: gives the label of each size and reports the chosen index.
 */
interface SizeSelectionController {

    fun labels(sizes: List<ProductSize>): List<String>

    fun select(index: Int)
}
