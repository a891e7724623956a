/*
 * Builds a WishlistItemSize from a V2 variant, reading the price for the current country's
 * currency code, the value of the size form and the stock data. The id and product id are fixed at
 * zero and the name is left empty, so only size, sku, stock and prices carry variant data.
 */
package app.wishlist.mapping2

import app.country3.CountryConfigSource
import app.core.mapper.ObjectMapper
import app.wishlist.model.WishlistItemSize
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Stock
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant

class NetworkWishlistItemV2VariantMapper(
    private val getCurrentCountryConfig: CountryConfigSource
) : ObjectMapper<WishlistItemSize, NetworkWishlistItemV2Variant> {

    override fun map(origin: NetworkWishlistItemV2Variant): WishlistItemSize {
        // Prices are keyed by currency code; with no country config or no entry for its code the
        // price is null, and both prices below become 0.
        val price = origin.prices?.get(getCurrentCountryConfig()?.currencyCode.orEmpty())
        val isLowOnStock = origin.stock?.lowOnStock ?: false
        val quantity = resolveStockQuantity(origin.stock)
        val size = origin.forms?.get(FORM_SIZE_NAME)?.value.orEmpty()
        val sku = origin.id.orEmpty()
        // A was price, when present, goes into price and the now price into specialPrice: was 50
        // and now 40 give price 50 and specialPrice 40, and with no was both are 40.
        val specialPrice = price?.was ?: price?.now ?: 0f
        val finalPrice = price?.now ?: 0f
        return WishlistItemSize(
            id = DEFAULT_ID,
            isLowOnStock = isLowOnStock,
            quantity = quantity,
            productId = DEFAULT_PRODUCT_ID,
            size = size,
            sku = sku,
            price = specialPrice,
            specialPrice = finalPrice,
            name = ""
        )
    }

    /**
     * A non-zero quantity is used as is; a zero or missing quantity is inferred instead: not
     * available gives 0, available and low on stock gives 1, and anything else, including no stock
     * data, gives 100.
     */
    private fun resolveStockQuantity(stock: NetworkWishlistItemV2Stock?): Int {
        return stock?.quantity.takeIf { it != 0 } ?: when {
            stock?.available == false -> OUT_OF_STOCK
            stock?.available == true && stock.lowOnStock == true -> 1
            else -> IN_STOCK_DEFAULT
        }
    }

    companion object {
        private const val OUT_OF_STOCK = 0
        private const val IN_STOCK_DEFAULT = 100
        private const val FORM_SIZE_NAME = "size"
        private const val DEFAULT_ID = 0
        private const val DEFAULT_PRODUCT_ID = 0
    }
}
