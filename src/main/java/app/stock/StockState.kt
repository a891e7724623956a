/*
 * Exposes observable availability and backorder flags set from a stock status.
 */
package app.stock

import androidx.lifecycle.LiveData
import stocktype.StockStatus

interface StockState {
    val available: LiveData<Boolean>
    val backorder: LiveData<Boolean>

    fun applyStockType(stockType: StockStatus)
}
