package barcode3

import app.product.detail.ProductDetailIds
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

/**
 * Callers pass only the barcode, and the implementation supplies the country context.
 */
interface BarcodeSearch {

    /*
    Queries NW for product details corresponding to a given barcode.

    barcode: a barcode as String to search product details
    Result: whether ProductDetail by barcode was fetched with success or error
     */
    fun findProductByBarcode(barcode: String): Single<Result<ProductDetailIds, WishlistError>>
}
