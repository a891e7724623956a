package app.stock

import androidx.lifecycle.j0_2
import stocktype.StockStatus

class StockStateHolder : StockState {
    override val available = j0_2<Boolean>()
    override val backorder = j0_2<Boolean>()

    /**
     * Each known status sets both flags, and no status makes both true. Any other subtype leaves
     * both flags unchanged.
     */
    override fun applyStockType(stockType: StockStatus) {
        if (stockType is StockStatus.OutOfStock) {
            available.l(false)
            backorder.l(false)
        } else if (stockType is StockStatus.Backorder) {
            available.l(false)
            backorder.l(true)
        } else if (stockType is StockStatus.InStock) {
            available.l(true)
            backorder.l(false)
        }
    }
}
