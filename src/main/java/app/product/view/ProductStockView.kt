package app.product.view

import ud0.l_2

/**
 * Contract for a view that shows stock state and reports updates.
 */
interface ProductStockView {
    fun setInStock(inStock: Boolean)
    fun stockUpdates(): l_2<Pair<Int, Boolean>>
}
