/*
 * Maps a network product-list result to a domain page result, converting the value only on success
 * and leaving failures untouched.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.ProductListPage
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList

class ProductListResultMapper(
    private val networkToDomainProductListPageMapper: ObjectMapper<ProductListPage, NetworkProductList>
) : ObjectMapper<Result<ProductListPage, WishlistError>, Result<NetworkProductList, WishlistError>> {

    override fun map(
        origin: Result<NetworkProductList, WishlistError>
    ): Result<ProductListPage, WishlistError> {
        // A failure is returned as the same object without mapping its error, since both result
        // types share the WishlistError error type.
        return when (origin) {
            is Result.Success -> Result.Success(networkToDomainProductListPageMapper.map(origin.value))
            is Result.Failure -> origin
        }
    }
}
