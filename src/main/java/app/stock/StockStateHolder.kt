/*
 * Turns a stock status into two LiveData flags for observers.
 */
package app.stock

import androidx.lifecycle.MutableLiveData
import stocktype.StockStatus

class StockStateHolder : StockState {
    /**
     * Both flags hold no value until applyStockType first runs.
     */
    override val available = MutableLiveData<Boolean>()
    override val backorder = MutableLiveData<Boolean>()

    /**
     * Setting value needs the main thread; a status matching none of the three branches leaves
     * both flags unchanged.
     */
    override fun applyStockType(stockType: StockStatus) {
        if (stockType is StockStatus.OutOfStock) {
            available.value = false
            backorder.value = false
        } else if (stockType is StockStatus.Backorder) {
            available.value = false
            backorder.value = true
        } else if (stockType is StockStatus.InStock) {
            available.value = true
            backorder.value = false
        }
    }
}
