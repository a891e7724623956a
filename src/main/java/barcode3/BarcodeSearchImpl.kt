/*
 * Answers barcode searches by passing the barcode and the country config read at call time to the
 * product lookup, so the same barcode can resolve differently once the active country changes.
 */
package barcode3

import app.barcode.lookup.BarcodeProductLookup
import app.country3.CountryConfigSource
import app.product.detail.ProductDetailIds
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class BarcodeSearchImpl(private val barcodeRepository: BarcodeProductLookup,
                        private val getCurrentCountryConfig: CountryConfigSource)
    : BarcodeSearch{

    override
    fun findProductByBarcode(barcode: String): Single<Result<ProductDetailIds, WishlistError>> {
        return barcodeRepository.lookupByBarcode(barcode, getCurrentCountryConfig.invoke()!!)
    }
}
