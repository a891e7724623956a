/*
 * Copies the listing id and product id from a UI product detail into the stock type input.
 */
package app.productdetail.mapper

import app.core.mapper.ObjectMapper
import app.productdetail.model.StockTypeInput
import app.productdetail2.UiProductDetail

class ProductDetailToStockTypeMapper : ObjectMapper<StockTypeInput, UiProductDetail> {
    override fun map(origin: UiProductDetail): StockTypeInput {
        // The arguments are positional, with the listing id first and the product id second.
        return StockTypeInput(origin.listingId, origin.id)
    }
}
