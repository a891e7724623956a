package app.stock

import formmodel.DomainStock
import stocktype.StockStatus

/**
 * The stock shown for a variant's stock.
 */
interface GetStockType {
    fun stockTypeFor(stock: DomainStock, customData: Any?): StockStatus
}
