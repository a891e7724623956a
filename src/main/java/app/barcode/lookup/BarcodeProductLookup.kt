package app.barcode.lookup

import app.product.detail.ProductDetailIds
import app.result2.Result
import app.result2.WishlistError
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Single

/**
 * Barcode lookup for a given country config. A failed lookup is expected as a Result carrying
 * WishlistError.
 */
interface BarcodeProductLookup {

    /**
     * Lookup a product by barcode
     *
     * @param barcode The scanned barcode
     *
     * @return A [Result] containing [ProductDetailIds] or [WishlistError]
     */
    fun lookupByBarcode(
        barcode: String,
        countryConfig: CountryConfig,
    ): Single<Result<ProductDetailIds, WishlistError>>
}
