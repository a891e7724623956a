/*
 * Converts a network barcode lookup result into a domain product-ids result. Failures pass
 * straight through. A success goes to mapBarcodeList, which hands one network entry to the
 * injected per-entry mapper.
 */
package app.barcode.data

import app.core.mapper.ObjectMapper
import app.product.detail.ProductDetailIds
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkBarcodeList
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkProductDetailIds

/**
 * Barcode implementation of an [ObjectMapper] that returns a [ProductDetailIds] object.
 *
 * @param networkProductDetailIdsToProductDetailIdsMapper Network product detail ids mapper
 */
class BarcodeProductDetailIdsMapper(
    private val networkProductDetailIdsToProductDetailIdsMapper: ObjectMapper<ProductDetailIds, NetworkProductDetailIds>
) : ObjectMapper<Result<ProductDetailIds, WishlistError>, Result<NetworkBarcodeList, WishlistError>> {

    override fun map(origin: Result<NetworkBarcodeList, WishlistError>): Result<ProductDetailIds, WishlistError> {
        return when (origin) {
            is Result.Success -> mapBarcodeList(origin)
            is Result.Failure -> origin
        }
    }

    private fun mapBarcodeList(origin: Result.Success<NetworkBarcodeList>): Result<ProductDetailIds, WishlistError> {
        // An absent or empty list becomes Failure(UnknownError) instead of a success, so callers
        // get either ids or an error.
        return if (origin.value.productDetailIdsList.isNullOrEmpty()) {
            Result.Failure(WishlistError.UnknownError)
        } else {
            // Only index 0 is mapped: a list of three entries yields ids for the first and drops
            // the other two. The check above has already excluded null here.
            Result.Success(networkProductDetailIdsToProductDetailIdsMapper.map(origin.value.productDetailIdsList!![0]))
        }
    }
}
