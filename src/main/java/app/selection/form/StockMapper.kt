/*
 * Converts a nullable network stock record into a domain stock. The status is InStock when the
 * item is available and not low, LowOnStock when it is available and low, and OutOfStock
 * otherwise. A missing maximum orderable quantity becomes 0.
 */
package app.selection.form

import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock
import formmodel.DomainStock
import formmodel.StockStatus
import app.core.mapper.ObjectMapper

class StockMapper : ObjectMapper<DomainStock, NetworkStock?> {

    /**
     * If available is true but lowOnStock is null, both checks fail, so the status falls through
     * to OutOfStock. A null record also yields OutOfStock.
     */
    private fun toStockStatus(networkStock: NetworkStock?): StockStatus =
        when {
            isInStock(networkStock) -> StockStatus.InStock
            isLowOnStock(networkStock) -> StockStatus.LowOnStock
            else -> StockStatus.OutOfStock
        }

    private fun isInStock(networkStock: NetworkStock?): Boolean = networkStock?.available == true && networkStock.lowOnStock == false

    private fun isLowOnStock(networkStock: NetworkStock?): Boolean = networkStock?.available == true && networkStock.lowOnStock == true

    override fun map(origin: NetworkStock?): DomainStock {
        val stockStatus = toStockStatus(origin)
        val maxOrderableQuantity = origin?.maxOrderableQuantity ?: 0
        return DomainStock(status = stockStatus, maxOrderableQuantity = maxOrderableQuantity)
    }
}
