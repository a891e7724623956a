package app.stock

import formmodel.DomainStock
import stocktype.StockStatus

/**
 * Low stock still shows as in stock; only an out-of-stock variant shows as out of stock.
 */
class DefaultGetStockType : GetStockType {
    override fun stockTypeFor(stock: DomainStock, customData: Any?): StockStatus = when (stock.status) {
        formmodel.StockStatus.OutOfStock -> StockStatus.OutOfStock
        else -> StockStatus.InStock
    }
}
