/*
 * Sets stock state and streams pairs of an Int and a stock flag.
 */
package app.product.view

import io.reactivex.Observable

interface ProductStockView {
    fun setInStock(inStock: Boolean)
    fun stockUpdates(): Observable<Pair<Int, Boolean>>
}
